/*
 * A Filter that ignores its constraint and reports the adapter's current item count as the result
 * count.
 */
package unnamed;

import android.widget.Filter;

public final class CountFilter extends Filter
{
    public final SelectableAdapter adapter;

    public CountFilter(SelectableAdapter selectableAdapter) {
        super();
        this.adapter = selectableAdapter;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        FilterResults results = new FilterResults();
        results.count = this.adapter.getCount();
        return results;
    }
}
