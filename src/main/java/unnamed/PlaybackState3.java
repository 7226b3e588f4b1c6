/*
 * Holds one snapshot of media player state: timeline and period, positions in microseconds,
 * play-when-ready and suppression, error, track data and playback speed. Almost every field is
 * final, and each copyWith method builds a whole new object with one field or group replaced,
 * leaving the receiver as it was. The volatile fields can be reassigned in place, and
 * estimateCurrentPositionUs reads two of them to extrapolate the position from the last recorded
 * point and the real time elapsed since. createInitial gives the empty starting state.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class PlaybackState3 {
	/**
	 * Shared placeholder key; the initial state uses it for both periodId and loadingPeriodId.
	 */
	public static final PeriodKey DUMMY_MEDIA_PERIOD_ID = new PeriodKey(new Object());
	public final MediaTimeline timeline;
	public final PeriodKey periodId;
	public final long contentPositionUs;
	public final long durationUs;
	public final int playbackState;
	public final PlaybackError playbackError;
	public final boolean isLoading;
	public final TrackGroupList trackSelectorResult;
	public final RendererStreamAssignment trackSelector;
	public final List metadataList;
	public final PeriodKey loadingPeriodId;
	public final boolean playWhenReady;
	public final int sequenceNumber;
	public final int playbackSuppressionReason;
	public final PlaybackSpeed playbackParameters;
	/**
	 * These four are volatile rather than final, so they can be reassigned after construction.
	 * lastPositionUs and lastUpdateElapsedRealtime form the pair the position estimate
	 * extrapolates from, the latter in elapsedRealtime milliseconds.
	 */
	public volatile long bufferedPositionUs;
	public volatile long totalBufferedDurationUs;
	public volatile long lastPositionUs;
	public volatile long lastUpdateElapsedRealtime;
	public final boolean sleepingForOffload;

	/**
	 * Stores each argument as given. Many neighbouring parameters share a type, so swapping
	 * contentPositionUs with durationUs, or lastPositionUs with lastUpdateElapsedRealtime, still
	 * compiles; argument order must follow the field order exactly.
	 */
	public PlaybackState3(MediaTimeline timeline, PeriodKey periodId, long contentPositionUs, long durationUs, int playbackState, PlaybackError playbackError, boolean isLoading, TrackGroupList trackSelectorResult, RendererStreamAssignment trackSelector, List list, PeriodKey loadingPeriodId, boolean playWhenReady, int sequenceNumber, int playbackSuppressionReason, PlaybackSpeed playbackParameters, long bufferedPositionUs, long totalBufferedDurationUs, long lastPositionUs, long lastUpdateElapsedRealtime, boolean sleepingForOffload) {
		this.timeline = timeline;
		this.periodId = periodId;
		this.contentPositionUs = contentPositionUs;
		this.durationUs = durationUs;
		this.playbackState = playbackState;
		this.playbackError = playbackError;
		this.isLoading = isLoading;
		this.trackSelectorResult = trackSelectorResult;
		this.trackSelector = trackSelector;
		this.metadataList = list;
		this.loadingPeriodId = loadingPeriodId;
		this.playWhenReady = playWhenReady;
		this.sequenceNumber = sequenceNumber;
		this.playbackSuppressionReason = playbackSuppressionReason;
		this.playbackParameters = playbackParameters;
		this.bufferedPositionUs = bufferedPositionUs;
		this.totalBufferedDurationUs = totalBufferedDurationUs;
		this.lastPositionUs = lastPositionUs;
		this.lastUpdateElapsedRealtime = lastUpdateElapsedRealtime;
		this.sleepingForOffload = sleepingForOffload;
	}

	public static PlaybackState3 createInitial(RendererStreamAssignment trackSelector) {
		EmptyMediaTimeline timeline = MediaTimeline.EMPTY;
		TrackGroupList trackGroups = TrackGroupList.EMPTY;
		ImmutableArrayList metadata = ImmutableArrayList.EMPTY;
		PlaybackSpeed parameters = PlaybackSpeed.DEFAULT;
		// Starting values: content position Long.MIN_VALUE + 1, duration 0, playbackState 1,
		// sequenceNumber 1, suppression 0, no error, not loading, play-when-ready false, and every
		// buffered and position value 0. Timeline, tracks and metadata are empty, and speed is the
		// default.
		return new PlaybackState3(timeline, DUMMY_MEDIA_PERIOD_ID, -9223372036854775807L, 0L, 1, null, false, trackGroups, trackSelector, metadata, DUMMY_MEDIA_PERIOD_ID, false, 1, 0, parameters, 0L, 0L, 0L, 0L, false);
	}

	public final PlaybackState3 copyWithCurrentPosition() {
		// Freezes the current estimate: lastPositionUs becomes estimateCurrentPositionUs() and the
		// time stamp becomes now, so later estimates extrapolate from this point. All other fields
		// carry over.
		return new PlaybackState3(timeline, periodId, contentPositionUs, durationUs, playbackState, playbackError, isLoading, trackSelectorResult, trackSelector, metadataList, loadingPeriodId, playWhenReady, sequenceNumber, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, estimateCurrentPositionUs(), SystemClock.elapsedRealtime(), sleepingForOffload);
	}

	/**
	 * This and the other single-purpose copies below replace only their own parameters and reuse
	 * every other field, including the position time stamp.
	 */
	public final PlaybackState3 copyWithIsLoading(boolean isLoading) {
		return new PlaybackState3(timeline, periodId, contentPositionUs, durationUs, playbackState, playbackError, isLoading, trackSelectorResult, trackSelector, metadataList, loadingPeriodId, playWhenReady, sequenceNumber, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, lastPositionUs, lastUpdateElapsedRealtime, sleepingForOffload);
	}

	public final PlaybackState3 copyWithLoadingPeriodId(PeriodKey loadingPeriodId) {
		return new PlaybackState3(timeline, periodId, contentPositionUs, durationUs, playbackState, playbackError, isLoading, trackSelectorResult, trackSelector, metadataList, loadingPeriodId, playWhenReady, sequenceNumber, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, lastPositionUs, lastUpdateElapsedRealtime, sleepingForOffload);
	}

	/**
	 * Unlike the other copies, this one takes positionUs as the new lastPositionUs and stamps the
	 * current elapsed time, so extrapolation restarts there. bufferedPositionUs carries over from
	 * this state, while totalBufferedDurationUs, track data and metadata come from the arguments.
	 */
	public final PlaybackState3 copyWithPeriodUpdate(PeriodKey periodId, long positionUs, long contentPositionUs, long durationUs, long totalBufferedDurationUs, TrackGroupList trackSelectorResult, RendererStreamAssignment trackSelector, List list) {
		return new PlaybackState3(timeline, periodId, contentPositionUs, durationUs, playbackState, playbackError, isLoading, trackSelectorResult, trackSelector, list, loadingPeriodId, playWhenReady, sequenceNumber, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, SystemClock.elapsedRealtime(), sleepingForOffload);
	}

	/**
	 * The position stamp is not refreshed here. Once isPlaying turns false, the estimate returns
	 * the lastPositionUs recorded before this call.
	 */
	public final PlaybackState3 copyWithPlayWhenReady(int sequenceNumber, boolean playWhenReady, int playbackSuppressionReason) {
		return new PlaybackState3(timeline, periodId, contentPositionUs, durationUs, playbackState, playbackError, isLoading, trackSelectorResult, trackSelector, metadataList, loadingPeriodId, playWhenReady, sequenceNumber, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, lastPositionUs, lastUpdateElapsedRealtime, sleepingForOffload);
	}

	public final PlaybackState3 copyWithPlaybackError(PlaybackError playbackError) {
		return new PlaybackState3(timeline, periodId, contentPositionUs, durationUs, playbackState, playbackError, isLoading, trackSelectorResult, trackSelector, metadataList, loadingPeriodId, playWhenReady, sequenceNumber, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, lastPositionUs, lastUpdateElapsedRealtime, sleepingForOffload);
	}

	public final PlaybackState3 copyWithPlaybackParameters(PlaybackSpeed playbackParameters) {
		return new PlaybackState3(timeline, periodId, contentPositionUs, durationUs, playbackState, playbackError, isLoading, trackSelectorResult, trackSelector, metadataList, loadingPeriodId, playWhenReady, sequenceNumber, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, lastPositionUs, lastUpdateElapsedRealtime, sleepingForOffload);
	}

	public final PlaybackState3 copyWithPlaybackState(int playbackState) {
		return new PlaybackState3(timeline, periodId, contentPositionUs, durationUs, playbackState, playbackError, isLoading, trackSelectorResult, trackSelector, metadataList, loadingPeriodId, playWhenReady, sequenceNumber, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, lastPositionUs, lastUpdateElapsedRealtime, sleepingForOffload);
	}

	public final PlaybackState3 copyWithSleepingForOffload(boolean sleepingForOffload) {
		return new PlaybackState3(timeline, periodId, contentPositionUs, durationUs, playbackState, playbackError, isLoading, trackSelectorResult, trackSelector, metadataList, loadingPeriodId, playWhenReady, sequenceNumber, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, lastPositionUs, lastUpdateElapsedRealtime, sleepingForOffload);
	}

	public final PlaybackState3 copyWithTimeline(MediaTimeline timeline) {
		return new PlaybackState3(timeline, periodId, contentPositionUs, durationUs, playbackState, playbackError, isLoading, trackSelectorResult, trackSelector, metadataList, loadingPeriodId, playWhenReady, sequenceNumber, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, lastPositionUs, lastUpdateElapsedRealtime, sleepingForOffload);
	}

	/**
	 * While playing, adds elapsed real time scaled by playback speed to the last recorded
	 * position. For instance, with speed 1.5, 2000 ms since the last update adds 3000 ms. The
	 * (long) cast drops any fractional millisecond. When not playing, lastPositionUs is returned
	 * unchanged.
	 */
	public final long estimateCurrentPositionUs() {
		if (isPlaying()) {
			long currentTimeMillis;
			long positionUs;
			// Re-read until both volatile values belong to the same update
			do {
				currentTimeMillis = lastUpdateElapsedRealtime;
				positionUs = lastPositionUs;
			} while (currentTimeMillis != lastUpdateElapsedRealtime);
			long elapsedRealtime = SystemClock.elapsedRealtime() - currentTimeMillis;
			return Bootstrap.msToUs(Bootstrap.usToMs(positionUs) + (long) (elapsedRealtime * playbackParameters.speed));
		}
		return lastPositionUs;
	}

	public final boolean isPlaying() {
		// Playing requires all three: state code 3, play-when-ready set and suppression reason 0.
		// If any one fails, the position estimate stops advancing.
		return playbackState == 3 && playWhenReady && playbackSuppressionReason == 0;
	}
}
