package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Passes the favorite state of the current song to the fragment's favorite callback:
// looked up on a song change (kind 0) or taken from the observed value
public final class FavoriteToggleHandler implements Function1 {

    public final int kind;
    public final PlayerFragment fragment;

    public FavoriteToggleHandler(final PlayerFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object value) {
        // Kind 0 ignores the value and asks PlaybackController; every other kind casts the value
        // to Boolean.
        switch (kind) {
            case 0: {
                final Boolean favorite = PlaybackQueueControls.isCurrentFavorite();
                final FavoriteCallback callback = fragment.getFavoriteCallback();
                // Without a callback the update is dropped.
                if (callback != null) {
                    callback.update(PlaybackQueueControls.getCurrentSong().getId(), favorite);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Boolean favorite = (Boolean) value;
                final FavoriteCallback callback = fragment.getFavoriteCallback();
                if (callback != null) {
                    callback.update(PlaybackQueueControls.getCurrentSong().getId(), favorite);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
