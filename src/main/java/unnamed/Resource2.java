/*
 * Base of SuccessState, ErrorState2, LoadingState2 and EmptyState3. toString chooses a label by
 * type for the first two and by equality with the singletons for the last two.
 */
package unnamed;

public abstract class Resource2 {
    @Override
    public String toString() {
        String str;
        if (this instanceof SuccessState) {
            str = "Success[data=" + ((SuccessState) this).data + ']';
        } else if (this instanceof ErrorState2) {
            str = "Error[exception=" + ((ErrorState2) this).exception + ']';
        } else if (equals(LoadingState2.INSTANCE)) {
            str = "Loading";
        } else {
            // Any other subclass that reaches this method throws CoroutineStateException instead
            // of producing a label.
            if (!equals(EmptyState3.INSTANCE)) {
                throw new CoroutineStateException('\0');
            }
            str = "Empty";
        }
        return str;
    }
}
