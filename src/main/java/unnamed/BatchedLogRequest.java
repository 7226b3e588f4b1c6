/*
 * Value holder for one list of log requests. Equality and hashing delegate to ArrayList, so two
 * batches are equal only when they hold equal elements in the same order. The hash is the list's
 * hash XOR 1000003.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends AbstractPlaceholder {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        // The list is stored by reference, so later changes to it change this object's equality
        // and hash.
        this.logRequests = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BatchedLogRequest) {
            AbstractPlaceholder abstractPlaceholder = (AbstractPlaceholder) obj;
            ArrayList arrayList = this.logRequests;
            ArrayList arrayList2 = ((BatchedLogRequest) abstractPlaceholder).logRequests;
            return arrayList.equals(arrayList2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
