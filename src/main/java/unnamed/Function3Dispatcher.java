/*
 * Three-argument function whose behaviour is chosen by kind: kind 0 pairs a list with a flag, kind
 * 1 builds a ProgressAnimator from a duration, a function and an action, and the other kinds act
 * as yes/no tests on an (adapter, position, holder) triple that decide whether a row qualifies.
 */
package unnamed;

import com.pelvefen.music.models.SuggestionQueryRow;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class Function3Dispatcher implements kotlin.jvm.functions.Function3 {
    public final int kind;

    public Function3Dispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Boolean bool = (Boolean) obj2;
                // Unboxing throws on a null flag, so a pair is never built with one.
                bool.booleanValue();
                return new KeyValuePair(list, bool);
            case 1:
                return new ProgressAnimator(((Long) obj).longValue(), (BinaryFunction) obj2, (Action) obj3);
            case 2:
                RecyclerView.Adapter itemSource = (RecyclerView.Adapter) obj;
                ((Integer) obj2).getClass();
                RecyclerView.ViewHolder itemHolder = (RecyclerView.ViewHolder) obj3;
                return Boolean.TRUE;
            case 3:
                RecyclerView.Adapter sortSource = (RecyclerView.Adapter) obj;
                int sortPosition = ((Integer) obj2).intValue();
                ItemHolder2 sortHolder = (ItemHolder2) obj3;
                Object sortItem = null;
                // Any adapter other than SortAdapter, or a null item list, leaves sortItem null,
                // so the answer is false.
                SortAdapter sortAdapter = sortSource instanceof SortAdapter ? (SortAdapter) sortSource : null;
                if (sortAdapter != null) {
                    ArrayList sortItems = sortAdapter.items;
                    if (sortItems != null) {
                        sortItem = ListUtils.getOrNull(sortPosition, sortItems);
                    }
                }
                // True only for sort option rows, e.g. position 3 in a SortAdapter whose item 3 is
                // a SortOptionItem.
                return Boolean.valueOf(sortItem instanceof SortOptionItem);
            // Every kind other than 0 to 3 lands here.
            default:
                ItemSource querySource = (ItemSource) obj;
                int queryPosition = ((Integer) obj2).intValue();
                ItemHolder2 queryHolder = (ItemHolder2) obj3;
                Object queryItem = null;
                SearchResultsAdapter clickHolder = querySource instanceof SearchResultsAdapter ? (SearchResultsAdapter) querySource : null;
                if (clickHolder != null) {
                    List items = clickHolder.getItems();
                    if (items != null) {
                        queryItem = ListUtils.getOrNull(queryPosition, items);
                    }
                }
                // True only when the row at that position is a SuggestionQueryRow; any other
                // adapter gives false.
                return Boolean.valueOf(queryItem instanceof SuggestionQueryRow);
        }
    }
}
