/*
 * Tracks media period ids alongside a map from each id to the timeline it was last found in.
 * onTimelineChanged rebuilds that map by calling maybeAddPeriod for every tracked id. findPeriod
 * scans a queue of ids and picks the first that matches the player's current period and ad state,
 * using matches for each test.
 */
package unnamed;

import java.util.Objects;

/**
 * Kind 0 of RequestHolder, moved out unchanged: media3's analytics MediaPeriodQueueTracker (the
 * queue of media period ids and the id-to-timeline map of DefaultAnalyticsCollector). It reads
 * the copied Timeline internals; the app creates none.
 */
public final class PeriodQueueTracker {

    /**
     * The only constructor shown sets this to 0.
     */
    public final int kind;

    public final Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object extra;
    public Object extra2;

    public PeriodQueueTracker(TimelinePeriod timelinePeriod) {
        this.kind = 0;
        this.primary = timelinePeriod;
        this.secondary = u43eu352.ȧ;
        // The id-to-timeline map starts empty and is replaced whole by each onTimelineChanged.
        this.tertiary = PeriodMap.EMPTY;
    }

    /**
     * A null id is skipped. An id whose period is missing from the new timeline keeps its previous
     * timeline from the old map. If it is in neither, it is dropped.
     */
    public void maybeAddPeriod(MediaPeriodBuilder builder, MediaPeriodId periodId, Timeline timeline) {
        if (periodId == null) {
            return;
        }
        if (timeline.getIndexOfPeriod((periodId.periodUid)) != -1) {
            builder.put(periodId, timeline);
        } else {
            Timeline timeline2 = (Timeline) ((PeriodMap) tertiary).get(periodId);
            if (timeline2 != null) {
                builder.put(periodId, timeline2);
            }
        }
    }

    public void onTimelineChanged(Timeline timeline) {
        MediaPeriodBuilder builder = new MediaPeriodBuilder(4, 1);
        // With an empty queue only the three single ids are tracked. The equality checks keep the
        // same id from being put twice.
        if (((ImmutableList) secondary).isEmpty()) {
            maybeAddPeriod(builder, (MediaPeriodId) extra, timeline);
            if (!Objects.equals((MediaPeriodId) extra2, (MediaPeriodId) extra)) {
                maybeAddPeriod(builder, (MediaPeriodId) extra2, timeline);
            }
            if (!Objects.equals((MediaPeriodId) quaternary, (MediaPeriodId) extra)
                    && !Objects.equals((MediaPeriodId) quaternary, (MediaPeriodId) extra2)) {
                maybeAddPeriod(builder, (MediaPeriodId) quaternary, timeline);
            }
        } else {
            for (int i = 0; i < ((ImmutableList) secondary).size(); i++) {
                maybeAddPeriod(builder, (MediaPeriodId) ((ImmutableList) secondary).get(i), timeline);
            }
            // The single id is added only when the queue does not already hold it, which again
            // avoids a duplicate put.
            if (!((ImmutableList) secondary).contains((MediaPeriodId) quaternary)) {
                maybeAddPeriod(builder, (MediaPeriodId) quaternary, timeline);
            }
        }
        // Ids no longer tracked drop out here, since the old map is not carried over.
        tertiary = builder.build();
    }

    public static MediaPeriodId findPeriod(PlayerMarker playerMarker, ImmutableList immutableList, MediaPeriodId mediaPeriodId, TimelinePeriod timelinePeriod) {
        eu2deb player = (eu2deb) (playerMarker);
        Timeline timeline = player.a̛();
        int periodIndex = player.a̘();
        // An empty timeline gives a null uid, and no id's uid equals null, so nothing matches.
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(periodIndex);
        // This is -1 during an ad or on an empty timeline. Otherwise the player's position is
        // converted from ms to µs and shifted by the period's offset in its window before the next
        // ad group is looked up.
        int nextAdGroupIndex = (player.a̢() || timeline.isEmpty()) ? -1 : timeline.getPeriod(periodIndex, timelinePeriod, false).getAdGroupIndexAfterPositionUs(Bootstrap.msToUs(player.a̙()) - timelinePeriod.positionInWindowUs);
        for (int i = 0; i < immutableList.size(); i++) {
            MediaPeriodId mediaPeriodId2 = (MediaPeriodId) immutableList.get(i);
            if (matches(mediaPeriodId2, periodUid, player.a̢(), player.a̕(), player.a̖(), nextAdGroupIndex)) {
                return mediaPeriodId2;
            }
        }
        // The fallback id is tried only when the queue is empty.
        if (immutableList.isEmpty() && mediaPeriodId != null && matches(mediaPeriodId, periodUid, player.a̢(), player.a̕(), player.a̖(), nextAdGroupIndex)) {
            return mediaPeriodId;
        }
        return null;
    }

    public static boolean matches(MediaPeriodId mediaPeriodId, Object periodUid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        if (!mediaPeriodId.periodUid.equals(periodUid)) {
            return false;
        }
        // During an ad, the group and index must both match. Otherwise the id must be a content
        // period (group -1) with the same next ad group, for example -1 with next group 2 against
        // a computed 2.
        if ((isPlayingAd && mediaPeriodId.adGroupIndex == adGroupIndex && mediaPeriodId.adIndexInAdGroup == adIndexInAdGroup)
                || (!isPlayingAd && mediaPeriodId.adGroupIndex == -1 && mediaPeriodId.nextAdGroupIndex == nextAdGroupIndex)) {
            return true;
        }
        return false;
    }
}
