/*
 * Records a time window from start to end for a PlaybackSettings owner. The only field that can
 * change is lastTime, which starts at 0.
 */
package unnamed;

public final class ScheduledEntry {

    public final PlaybackSettings owner;
    public final long startTime;
    public final long endTime;
    public long lastTime;

    public ScheduledEntry(PlaybackSettings owner, long start, long end) {
        this.owner = owner;
        this.startTime = start;
        this.endTime = end;
    }
}
