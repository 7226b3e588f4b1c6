/*
 * Function object whose id picks one of two updates on the shared mini player controller. Id 0
 * takes a NowPlayingTheme, copies its cover radius and elevation into the start state and resets
 * the current position. Any other id takes a Boolean expanded flag and sets the controller's
 * expanded state and the start state's alpha.
 */
package unnamed;

import com.pelvefen.music.models.NowPlayingTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThemeChangeHandler implements Function1 {
    public final int id;
    public final MiniPlayerTransitionController target;

    public ThemeChangeHandler(MiniPlayerTransitionController target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                NowPlayingTheme theme = (NowPlayingTheme) value;
                TransformState startState = this.target.getStartState();
                // Radius and elevation are resolved through the artwork view's context, so they
                // match the resources the cover uses.
                startState.cornerRadius = this.target.getBinding().artwork.getContext().getResources().getDimension(theme.getPlayerCoverRadiusRes());
                this.target.getStartState().elevation = this.target.getBinding().artwork.getContext().getResources().getDimension(theme.getPlayerCoverElevationRes());
                TransformState currentState = this.target.getCurrentState();
                // The current state is reset to x and y of -1 and size 0 after a theme change.
                currentState.x = -1.0F;
                currentState.y = -1.0F;
                currentState.size = 0;
                break;
            default:
                Boolean expanded = (Boolean) value;
                this.target.setExpanded(expanded.booleanValue());
                // Expanded hides the start artwork with alpha 0, and collapsed shows it with alpha
                // 1.
                this.target.getStartState().alpha = expanded.booleanValue() ? 0.0F : 1.0F;
                break;
        }
        return Unit.INSTANCE;
    }
}
