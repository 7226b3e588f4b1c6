package unnamed;

/**
 * The listener events of PlayerCallbackAdapter (its eu2deb constructor, releasePlayer and invoke),
 * moved out unchanged: media3 ExoPlayerImpl's ListenerSet events (the rendered-first-frame
 * iteration callback and the release-timeout error). The app creates none of them.
 */
public final class PlayerListenerEvent implements ListenerEvent, IterationFinishedCallback {

    public final int variant;

    public PlayerListenerEvent(final eu2deb ignored) {
        // An instance built this way always uses variant 13, whatever the argument.
        this.variant = 13;
    }

    public PlayerListenerEvent(final int variant) {
        this.variant = variant;
    }

    @Override
    public void releasePlayer(final Object listener, final u435u59d event) {
        ((PlayerListener) listener).onRenderedFirstFrame();
    }

    @Override
    public void invoke(final Object listener) {
        switch (variant) {
            // For variants 0 to 10 this only dereferences the listener, so a null listener throws
            // NullPointerException.
            case 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> {
                ((ju313) listener).getClass();
            }
            default -> {
                PlayerListener p = (PlayerListener) listener;
                var exception = new CoroutineStateException("Player release timed out.");
                // Every other variant reports the release timeout to the listener as a
                // PlaybackError with code 1003.
                p.onPlaylistMetadataChanged(new PlaybackError(2, exception, 1003));
            }
        }
    }
}
