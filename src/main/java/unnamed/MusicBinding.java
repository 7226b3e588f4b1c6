package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvefen.music.R;

/**
 * Binding of R.layout.music, the body of the metadata match sheet: the count row, the loading
 * mark, the candidates list with its empty state, and the per-field merge list. The header holds
 * the toolbar; the content below it takes the toolbar's height as top padding (TaskRunnable2).
 */
public final class MusicBinding implements ViewBinding {
    public final LinearLayout root;
    public final View subRow;
    public final TextView countPill;
    public final View loading;
    public final View stateList;
    public final RecyclerView recycler;
    public final View emptyState;
    public final View stateMerge;
    public final RecyclerView recyclerMerge;
    public final View header;
    public final View toolbar;
    public final View content;

    public MusicBinding(View root) {
        this.root = (LinearLayout) root;
        this.subRow = root.findViewById(R.id.sub_row);
        this.countPill = root.findViewById(R.id.count_pill);
        this.loading = root.findViewById(R.id.loading);
        this.stateList = root.findViewById(R.id.state_list);
        this.recycler = root.findViewById(R.id.recycler);
        this.emptyState = root.findViewById(R.id.empty_state);
        this.stateMerge = root.findViewById(R.id.state_merge);
        this.recyclerMerge = root.findViewById(R.id.recycler_merge);
        this.header = root.findViewById(R.id.header);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.content = root.findViewById(R.id.content);
    }

    public static MusicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MusicBinding(inflater.inflate(R.layout.music, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
