package unnamed;

import com.pelvefen.music.widget.dynamic.TrackTitleView;

/** The title color handed out by ApiProvider kind 9: TrackTitleView's title color, boxed once. */
public final class TitleColorHolder {
    public static final Integer value = TrackTitleView.titleColor;

    private TitleColorHolder() {
    }
}
