/*
 * Dropdown adapter of strings that marks the row matching a current value, which it reads from
 * valueSupplier on every getView call. Rows inflate from R.layout.dz with each item's text in
 * R.id.title, and getFilter hands filtering to CountFilter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.pelvefen.music.R;

import java.util.ArrayList;

public final class SelectableAdapter extends ArrayAdapter {
    public final SettingsListLambda valueSupplier;

    public SelectableAdapter(Context context, ArrayList items, SettingsListLambda valueSupplier) {
        super(context, R.layout.dz, R.id.title, items);
        this.valueSupplier = valueSupplier;
    }

    @Override
    public final Filter getFilter() {
        return new CountFilter(this);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // When the list's parent is a View, it is clipped to its outline and a TagEditorTask is
        // posted to the root view, so that task runs later on the UI thread rather than inside
        // getView.
        ViewParent parentView = parent.getParent();
        if (parentView instanceof View) {
            view = (View) parentView;
        } else {
            view = null;
        }
        if (view != null) {
            view.setClipToOutline(true);
            view.getRootView().post(new TagEditorTask(this, 2, view));
        }
        parent.setVerticalScrollBarEnabled(false);
        View row = super.getView(position, convertView, parent);
        String trimmed = StringUtils.normalize((String) this.valueSupplier.invoke()).toString();
        // With no current value the first row counts as selected
        boolean isActive;
        if (trimmed.length() == 0) {
            // Otherwise matching ignores case: the value "rock" marks an item "Rock", and a null
            // item counts as "", which cannot match a non-empty value.
            isActive = position == 0;
        } else {
            String itemText = (String) getItem(position);
            if (itemText == null) {
                itemText = "";
            }
            isActive = itemText.equalsIgnoreCase(trimmed);
        }
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so unmatched rows keep the check mark's space
        // and stay aligned.
        row.findViewById(R.id.check).setVisibility(isActive ? 0 : 4);
        row.setBackgroundResource(isActive ? R.drawable.j6 : 0);
        return row;
    }
}
