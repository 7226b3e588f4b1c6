/*
 * One class with several roles, picked by constructor, each keeping a different object in items.
 * Each method casts items to the type it expects, so it must be used only on an instance set up
 * for that role. built marks a finished builder for add and build, and is the fallback answer in
 * isLtr.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SelectionBuilder implements Operation {

    public Object items;

    public boolean built;

    /**
     * Variant 1 starts finished with an empty list. Any other value gives an empty
     * SparseBooleanArray ready for add.
     */
    public SelectionBuilder(int variant) {
        switch (variant) {
            case 1:
                items = Collections.EMPTY_LIST;
                built = true;
                return;
            default:
                items = new SparseBooleanArray();
                return;
        }
    }

    public SelectionBuilder() {
    }

    public SelectionBuilder(TouchUiAction direction,
                            boolean isRtlText) {

        items = direction;
        built = isRtlText;
    }

    public void add(int position) {
        ContextProvider.checkState(!this.built);
        ((SparseBooleanArray)items).append(position, true);
    }

    /**
     * Hands the same array to SelectionSet without copying and sets built, so a later add or build
     * passes false to checkState.
     */
    public final SelectionSet build() {
        ContextProvider.checkState(!this.built);
        this.built = true;
        return new SelectionSet((SparseBooleanArray)items);
    }

    public final SelectionIterator createIterator() {
        return new SelectionIterator(this);
    }

    public final boolean isBuilt() {
        return this.built;
    }

    public boolean isLtr(CharSequence str, int charCount) {
        // charCount must be between 0 and str.length(), and only the first charCount characters
        // are examined.
        if (str == null || charCount < 0 || str.length() - charCount < 0) {
            throw new IllegalArgumentException();
        }

        TouchUiAction direction = (TouchUiAction) items;
        if (direction == null) {
            return this.isBuilt();
        }


        // result 2 means no deciding character has been seen yet, and the loop stops at the first
        // one. Left-to-right (0) or LRE/LRO (14, 15) give false, and right-to-left (1, 2) or
        // RLE/RLO (16, 17) give true. E.g. "abc" returns false, while all-whitespace text returns
        // built.
        int result = 2;
        for(int i = 0; i < charCount && result == 2; ++i) {
            byte directionality = Character.getDirectionality(str.charAt(i));
            SelectionBuilder tempFirst = DirectionHolder.EMPTY;
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    result = 0;
                } else {
                    switch (directionality) {
                        case 14:
                        case 15:
                            result = 1;
                            break;
                        case 16:
                        case 17:
                            result = 0;
                            break;
                        default:
                            result = 2;
                    }
                }
            } else {
                result = 1;
            }
        }

        switch (result) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return this.isBuilt();
        }
    }

    @Override
    public void accept(Object parent, Object child) {
        final TaskCompletionSource2 resultCompleter = (TaskCompletionSource2) child;

        CastSessionClient options = (CastSessionClient) items;

        final boolean applyToCast = this.built;
        double gain = options.volume;
        final boolean sysMute = options.muted;
        final ApiMetadata metadata = Preconditions.getApiMetadata();

        ClientHolder holder = (ClientHolder) parent;
        TransactionProxy service = (TransactionProxy) holder.getService();

        // Fields go out in this fixed order: built as 1 or 0, the volume, muted as 1 or 0, then
        // the API metadata. The parcel is sent with transaction code 8.
        Parcel opts = service.obtainParcel();
        int flags = ParcelUtils.DEFAULT_FLAGS;
        opts.writeInt(applyToCast ? 1 : 0);
        opts.writeDouble(gain);
        opts.writeInt(sysMute ? 1 : 0);
        ParcelUtils.writeMetadata(opts, metadata);
        service.transact(opts, 8);

        // The result is completed with null only after transact returns.
        resultCompleter.setResult(null);
    }

    public void setItems(ArrayList list) {
        // Copying first means later changes to the caller's list do not show through the
        // unmodifiable view.
        final ArrayList copy = new ArrayList(list);
        List unmodifiable = Collections.unmodifiableList(copy);
        this.items = unmodifiable;
    }
}
