/*
 * Exposes a source's timeline and its identity uid; MediaSourceHolder implements it.
 */
package unnamed;

public interface SourceInfo
{
    public abstract Timeline getTimeline();

    public abstract Object getUid();
}
