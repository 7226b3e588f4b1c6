package unnamed;

/**
 * Names one generation of a stored work item: the work's id and its generation number. Equal ids
 * of equal generations are the same key.
 */
public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId that = (WorkGenerationalId) other;
        return this.generation == that.generation && this.workSpecId.equals(that.workSpecId);
    }

    @Override
    public final int hashCode() {
        return this.workSpecId.hashCode() * 31 + this.generation;
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ")";
    }
}
