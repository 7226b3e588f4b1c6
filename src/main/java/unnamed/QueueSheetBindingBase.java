/*
 * Data-binding base for the queue sheet that keeps typed references to its go-to-current button,
 * fading-edge list and QueueSheet root, all supplied by the subclass constructor and forwarded
 * unchanged to these final fields.
 */
package unnamed;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvefen.music.fragments.player.QueueSheet;
import com.pelvefen.music.widget.FadingEdgeRecyclerView;

public abstract class QueueSheetBindingBase extends BindingBase2 {
    public final FloatingActionButton btnGotoCurrent;
    public final FadingEdgeRecyclerView list;
    public final QueueSheet queueSheet;

    public QueueSheetBindingBase(EmptyMarker5 emptyMarker5, View view, FloatingActionButton fabGotoCurrent, FadingEdgeRecyclerView fastScrollRecyclerView, QueueSheet queueSheetRoot) {
        super(emptyMarker5, view, 0);
        this.btnGotoCurrent = fabGotoCurrent;
        this.list = fastScrollRecyclerView;
        this.queueSheet = queueSheetRoot;
    }
}
