/*
 * Shows a search header's label in a text item. Both bind overloads cast the item to SearchHeader
 * and call setHeader, which stores the header and resolves its text from resources. Passing any
 * other item type throws ClassCastException.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.pelvefen.music.models.SearchHeader;

public final class SearchHeaderViewHolder extends BoundViewHolder {
    public SearchHeader searchHeader;

    public SearchHeaderViewHolder(TextItemBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Object obj) {
        setHeader((SearchHeader) obj);
    }

    @Override
    public final void bind(Object obj, RequestManager listener) {
        setHeader((SearchHeader) obj);
    }

    public final void setHeader(SearchHeader searchHeader) {
        this.searchHeader = searchHeader;
        TextItemBinding textBinding = (TextItemBinding) this.binding;
        String str;
        // Static headers use a plain string, while others pick a plural form by count and pass the
        // count again as the format argument, so a count of 3 selects and fills the form for 3.
        if (searchHeader.isStatic()) {
            str = this.itemView.getContext().getResources().getString(searchHeader.getStringId());
        } else {
            str = this.itemView.getContext().getResources().getQuantityString(searchHeader.getStringId(), searchHeader.getCount(), Integer.valueOf(searchHeader.getCount()));
        }
        textBinding.textView.setText(str);
    }
}
