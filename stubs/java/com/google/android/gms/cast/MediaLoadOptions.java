// Stand-in for the Cast SDK's MediaLoadOptions (play-services-cast, not served): how a Cast device
// starts an item it loads. Only the members the app calls.
package com.google.android.gms.cast;

public final class MediaLoadOptions {
    private final boolean autoplay;
    private final long playPosition;

    MediaLoadOptions(boolean autoplay, long playPosition) {
        this.autoplay = autoplay;
        this.playPosition = playPosition;
    }

    public boolean getAutoplay() {
        return this.autoplay;
    }

    /** Where playback starts, in milliseconds. */
    public long getPlayPosition() {
        return this.playPosition;
    }

    public static final class Builder {
        private boolean autoplay = true;
        private long playPosition;

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setPlayPosition(long playPosition) {
            this.playPosition = playPosition;
            return this;
        }

        public MediaLoadOptions build() {
            return new MediaLoadOptions(this.autoplay, this.playPosition);
        }
    }
}
