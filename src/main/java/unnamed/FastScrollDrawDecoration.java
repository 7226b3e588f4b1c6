/*
 * List decoration that draws nothing itself. Each onDraw passes the held FastScrollRecyclerView to
 * its static onDrawDecoration and ignores the canvas and parent it was given.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.widget.fastscroll.FastScrollRecyclerView;

public final class FastScrollDrawDecoration extends ListItemDecoration
{
    public final FastScrollRecyclerView recyclerView;

    public FastScrollDrawDecoration(final FastScrollRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onDraw(final Canvas canvas, final RecyclerView parent) {
        FastScrollRecyclerView.onDrawDecoration(this.recyclerView);
    }
}
