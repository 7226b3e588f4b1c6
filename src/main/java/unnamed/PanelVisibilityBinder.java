package unnamed;

import android.view.View;

import com.pelvefen.music.models.NowPlayingTheme;

/**
 * What SwitchedActionFunction kind 6 needs to show or hide a player panel kept in a view stub:
 * the stub (stubHolder), the content it slides against, an optional second view that moves with
 * the content, the theme, the slide offset and the action run right after the first inflation.
 */
public final class PanelVisibilityBinder {
    public final View contentView;
    public final RetrofitBuilder stubHolder;
    public final NowPlayingTheme theme;
    public final float offset;
    public final DispatchLambda onInflated;
    public final View secondaryView;

    public PanelVisibilityBinder(View contentView, RetrofitBuilder stubHolder, NowPlayingTheme theme, float offset,
            DispatchLambda onInflated, View secondaryView) {
        this.contentView = contentView;
        this.stubHolder = stubHolder;
        this.theme = theme;
        this.offset = offset;
        this.onInflated = onInflated;
        this.secondaryView = secondaryView;
    }
}
