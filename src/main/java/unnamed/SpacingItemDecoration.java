package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Puts space pixels between neighbouring items of a sideways list: each item but the first gets it on its start side. */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public SpacingItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
