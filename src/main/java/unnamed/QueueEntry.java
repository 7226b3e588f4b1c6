package unnamed;

/**
 * A listener of a Cast device's media client; type 0 follows a CastPlayback. Playing starts its
 * position polling and, after a fallback retry, records the file type as one the device needs as
 * WAV; idle after the end of the item tells the player it ended, idle after an error hands the
 * recovery to CastPlayback.onSongComplete.
 */
public final class QueueEntry {
    public final int type;
    public final Object target;

    public QueueEntry(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public void onStatusUpdated() {
        if (this.type != 0) {
            return;
        }
        CastPlayback playback = (CastPlayback) this.target;
        RemoteMediaState status = playback.remoteMediaManager.getMediaStatus();
        if (status == null) {
            return;
        }
        // A late status of the item loaded before is not this one's.
        String url = playback.currentUrl;
        if (url != null && status.getMediaInfo() != null && !url.equals(status.getMediaInfo().getContentId())) {
            return;
        }
        int state = status.getPlayerState();
        playback.remotePlayerState = state;
        CastPlayback.applyServerDuration(playback);
        if (state == RemoteMediaState.PLAYER_STATE_PLAYING) {
            // A file that plays after the fallback retry is served as WAV to this device from now on.
            if (playback.lastExtension != null) {
                BundleBuilder.rememberFallback(playback.musicService, playback.deviceId, playback.lastExtension);
                playback.lastExtension = null;
            }
            if (!playback.polling) {
                playback.polling = true;
                playback.mainHandler.post(playback.positionPollTask);
            }
        } else if (state == RemoteMediaState.PLAYER_STATE_IDLE) {
            playback.stopPolling();
            if (status.getIdleReason() == RemoteMediaState.IDLE_REASON_FINISHED) {
                // The finished song is no longer loaded, as the other engines report an end.
                playback.loaded = false;
                playback.eventChannel.offer(PlayerEvent.ENDED);
            } else if (status.getIdleReason() == RemoteMediaState.IDLE_REASON_ERROR) {
                playback.onSongComplete();
            }
        }
    }
}
