/*
 * Adapter that shows each int in values as text and marks the items equal to selectedValue: those
 * keep their image and are activated, all others have the image removed and are deactivated.
 * Clicks on an item go to a ClickHandler of kind 5 together with its holder.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvefen.music.R;

public final class ValueSwatchAdapter
        extends ItemSource {
    public final ClickHandler2 clickHandler;
    public final int selectedValue;
    public final int[] values;

    public ValueSwatchAdapter(int[] values, int selectedValue, ClickHandler2 clickHandler) {
        this.values = values;
        this.selectedValue = selectedValue;
        this.clickHandler = clickHandler;
    }

    @Override
    public final int getItemCount() {
        // An empty array gives zero items.
        return this.values.length;
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 viewHolder, int position) {
        View view = viewHolder.itemView;
        TextView textView = ((ValueViewHolder) viewHolder).textView;
        textView.setText(String.valueOf(this.values[position]));
        // Every position whose value matches is marked: values 1, 2, 2 with 2 selected activate
        // positions 1 and 2.
        if (this.selectedValue == this.values[position]) {
            ((ValueViewHolder) viewHolder).imageView.setImageDrawable(
                    (Drawable) ((ValueViewHolder) viewHolder).imageView.getTag());
            view.setActivated(true);
        } else {
            ((ValueViewHolder) viewHolder).imageView.setImageDrawable(null);
            view.setActivated(false);
        }
    }

    @Override
    public final ItemHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflated = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a5, parent, false);
        ValueViewHolder holder = new ValueViewHolder(inflated);
        // The layout's drawable is kept in the tag because binding clears the image on unselected
        // items; a reused holder restores it from here when it becomes selected.
        holder.imageView.setTag(holder.imageView.getDrawable());
        inflated.setOnClickListener(new ClickHandler(this, 5, holder));
        return holder;
    }
}
