/*
 * Keeps direct references to the picker sheet's views so the fragment reads fields instead of
 * searching the layout. The constructor stores each view as given and getRoot hands back the outer
 * layout; nothing else happens here.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.loadingindicator.LoadingIndicator;
import com.pelvefen.music.widget.BoundedRecyclerView;

/**
 * Holds the views of the AutoEq picker sheet that AutoEqPickerFragment.bindBinding looks up; the
 * sheet is the root that the fragment's layout listener watches.
 */
public final class AutoEqPickerBinding implements ViewBinding {
    /**
     * getRoot returns root, not sheet, even though both are LinearLayouts, so code wanting the
     * sheet must read the sheet field.
     */
    public final LinearLayout root;
    public final LinearLayout chipStrip;
    public final FrameLayout content;
    public final TextView errorMessage;
    public final TextView eyebrow;
    public final LoadingIndicator loadingIndicator;
    public final BoundedRecyclerView recycler;
    public final ImageButton searchClear;
    public final EditText searchInput;
    public final LinearLayout sheet;

    /**
     * Arguments are stored in order with no checks, so swapping two views of one type, such as
     * errorMessage and eyebrow, compiles and wires them wrongly.
     */
    public AutoEqPickerBinding(LinearLayout root, LinearLayout chipStrip, FrameLayout content,
                               TextView errorMessage, TextView eyebrow,
                               LoadingIndicator loadingIndicator, BoundedRecyclerView recycler,
                               ImageButton searchClear, EditText searchInput, LinearLayout sheet) {
        this.root = root;
        this.chipStrip = chipStrip;
        this.content = content;
        this.errorMessage = errorMessage;
        this.eyebrow = eyebrow;
        this.loadingIndicator = loadingIndicator;
        this.recycler = recycler;
        this.searchClear = searchClear;
        this.searchInput = searchInput;
        this.sheet = sheet;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
