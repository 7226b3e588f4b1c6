package unnamed;

/**
 * A sort choice sent from the sort sheet to the list tabs (SortFlowCollector): its content is
 * taken once; a redelivery finds hasBeenHandled set.
 */
public final class SortEvent {
    public final Object content;
    public boolean hasBeenHandled;

    public SortEvent(Object content) {
        this.content = content;
    }
}
