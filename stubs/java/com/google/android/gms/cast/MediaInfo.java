// Stand-in for the Cast SDK's MediaInfo (play-services-cast, not served): what a Cast device is
// asked to load. It keeps what the app reads back; the other arguments are the SDK's and unused.
package com.google.android.gms.cast;

import java.util.List;

public final class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;

    private final String contentId;
    private final int streamType;
    private final String contentType;
    private final Object metadata;
    private final long streamDuration;

    public MediaInfo(String contentId, int streamType, String contentType, Object metadata, long streamDuration,
            List mediaTracks, Object textTrackStyle, String customDataJson, List adBreaks, List adBreakClips,
            String entity, Object vmapAdsRequest, long startAbsoluteTime, String atvEntity, String contentUrl,
            String hlsSegmentFormat, String hlsVideoSegmentFormat) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.streamDuration = streamDuration;
    }

    /** The URL the device fetches the stream from. */
    public String getContentId() {
        return this.contentId;
    }

    public int getStreamType() {
        return this.streamType;
    }

    public String getContentType() {
        return this.contentType;
    }

    /** The title, artist and art of the item (the app's MediaMetadata). */
    public Object getMetadata() {
        return this.metadata;
    }

    public long getStreamDuration() {
        return this.streamDuration;
    }

    /** Builds the item to load: its URL, then its stream type, content type and metadata. */
    public static final class Builder {
        private final String contentId;
        private int streamType = -1;
        private String contentType;
        private Object metadata;

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setMetadata(Object metadata) {
            this.metadata = metadata;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(contentId, streamType, contentType, metadata, -1L, null, null, null, null, null,
                    null, null, -1L, null, null, null, null);
        }
    }
}
