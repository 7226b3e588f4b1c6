package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.loadingindicator.LoadingIndicator;
import com.pelvefen.music.widget.BoundedRecyclerView;

/**
 * The cover picker sheet's body (layout aq): the drag handle, the source label, the result count
 * pill, and the content frame holding the candidates grid and the loading indicator. The root is
 * also the sheet.
 */
public final class PickerBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout content;
    public final TextView countPill;
    public final View dragHandle;
    public final LoadingIndicator loading;
    public final BoundedRecyclerView recycler;
    public final LinearLayout sheet;
    public final TextView sourceLabel;

    public PickerBinding(LinearLayout root, FrameLayout content, TextView countPill, View dragHandle,
                         LoadingIndicator loading, BoundedRecyclerView recycler, LinearLayout sheet, TextView sourceLabel) {
        this.root = root;
        this.content = content;
        this.countPill = countPill;
        this.dragHandle = dragHandle;
        this.loading = loading;
        this.recycler = recycler;
        this.sheet = sheet;
        this.sourceLabel = sourceLabel;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
