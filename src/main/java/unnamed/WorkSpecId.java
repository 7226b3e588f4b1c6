package unnamed;

/**
 * The token handed out when a work item's generation is started, and handed back to stop it.
 */
public final class WorkSpecId {
    public final WorkGenerationalId generationalId;

    public WorkSpecId(WorkGenerationalId generationalId) {
        this.generationalId = generationalId;
    }
}
