/*
 * Collects two kinds of emissions for a ParcelableDialogFragmentBase, chosen by variant. Variant 0
 * takes sort-change events: if the event's key matches the fragment's sort order key and it is
 * unconsumed, it applies the chosen sort and direction to the adapter and sets pendingRequest.
 * Other variants take Resource2 list states and show the items, the empty view or the loading
 * state. After a sort change, the next successful load calls setItems with the list alone; the
 * flag is cleared after each success.
 */
package unnamed;

import com.pelvefen.music.sort.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

public final class SortFlowCollector implements Function1 {
    public final int variant;
    /**
     * The fragment whose adapter, views and pendingRequest flag both variants update.
     */
    public final ParcelableDialogFragmentBase viewModel;

    @Override
    public final Object invoke(Object obj) {
        int id = this.variant;
        Unit unit = Unit.INSTANCE;
        Object searchState = null;
        ParcelableDialogFragmentBase parcelableDialogFragmentBase = viewModel;

        switch (id) {
            case 0: {
                RequestLock event = (RequestLock) obj;
                int unusedFlags = ParcelableDialogFragmentBase.FLAGS;
                // Events for another sort order key are ignored and stay unconsumed.
                if (Intrinsics.areEqual(((SongItem3) event.lock).key, parcelableDialogFragmentBase.getSortStore().getSortOrderKey())) {
                    // Take the event's content only once
                    Object content;
                    // Setting pending consumes the event, so seeing the same event again does
                    // nothing.
                    if (event.pending) {
                        content = null;
                    } else {
                        event.pending = true;
                        content = event.lock;
                    }
                    SongItem3 consume = (SongItem3) content;
                    if (consume != null) {
                        boolean z = consume.ascending;
                        ActivityHolder adapter = parcelableDialogFragmentBase.getAdapter();

                        // Finds the Sort in getSorts with the event's id; if none matches,
                        // sorts.get(0) is used, so getSorts must not be empty. Example: id 3
                        // absent from sorts with ids 0, 1 and 2 falls back to the first entry.
                        int i = consume.sort.getId();
                        List sorts = parcelableDialogFragmentBase.getSorts();
                        Iterator it = sorts.iterator();
                        while (it.hasNext()) {
                            Object t = it.next();
                            if (((Sort) t).getId() == i) {
                                searchState = t;
                                break;
                            }
                        }
                        Sort found = (Sort) searchState;
                        Sort sort = found == null ? (Sort) sorts.get(0) : found;

                        // The adapter gets the new sort and direction before refresh runs.
                        adapter.sortSelection = new SortSelection(sort, z);
                        adapter.refresh();
                        ((SlideItemAnimator) parcelableDialogFragmentBase.stateLazy.getValue()).direction = z ? 1 : -1;
                        // Marks the next successful load as following a sort change.
                        parcelableDialogFragmentBase.pendingRequest = true;
                        return unit;
                    }
                }
                return unit;
            }
            default: {
                Resource2 resource2 = (Resource2) obj;
                if (resource2 instanceof SuccessState) {
                    // After a sort change setItems gets only the list; otherwise null is passed as
                    // a second argument.
                    if (parcelableDialogFragmentBase.pendingRequest) {
                        parcelableDialogFragmentBase.getAdapter().setItems((List) ((SuccessState) resource2).data);
                    } else {
                        parcelableDialogFragmentBase.getAdapter().setItems((List) ((SuccessState) resource2).data, null);
                    }
                    parcelableDialogFragmentBase.pendingRequest = false;
                    // On success animateVisibility runs on the list view from getListView and
                    // animateShow on the recycler; the empty branch below swaps the two views.
                    CornerTreatment.animateVisibility(parcelableDialogFragmentBase.getListView(), 0L, 0, 7);
                    BindingBase2 vb = parcelableDialogFragmentBase.binding;
                    // binding must be set while results arrive; checkNotNull throws otherwise.
                    Intrinsics.checkNotNull(vb);
                    CornerTreatment.animateShow(((FastScrollBinding) vb).mRecyclerView, 0L, 7);
                    parcelableDialogFragmentBase.setLoading(false);
                } else {
                    int unusedFlags = ParcelableDialogFragmentBase.FLAGS;
                    if (resource2 instanceof EmptyState3) {
                        // An empty state clears the adapter with a new empty list.
                        parcelableDialogFragmentBase.getAdapter().setItems(new ArrayList<>());
                        BindingBase2 vb2 = parcelableDialogFragmentBase.binding;
                        Intrinsics.checkNotNull(vb2);
                        CornerTreatment.animateVisibility(((FastScrollBinding) vb2).mRecyclerView, 0L, 0, 7);
                        CornerTreatment.animateShow(parcelableDialogFragmentBase.getListView(), 0L, 7);
                        parcelableDialogFragmentBase.setLoading(false);
                    } else if (resource2 instanceof LoadingState2) {
                        parcelableDialogFragmentBase.setLoading(true);
                    } else {
                        // An unknown Resource2 subtype throws NoWhenBranchMatchedException; an
                        // error only clears loading and keeps the current items.
                        if (!(resource2 instanceof ErrorState2)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        parcelableDialogFragmentBase.setLoading(false);
                    }
                }
                return unit;
            }
        }
    }

    public SortFlowCollector(ParcelableDialogFragmentBase searchViewModel, int id) {
        this.variant = id;
        this.viewModel = searchViewModel;
    }
}
