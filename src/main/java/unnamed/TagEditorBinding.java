/*
 * Base binding for the tag editor screen, holding the toolbar, scroll list, download button,
 * eyebrow text and the nested cover and tag-list bindings. TagEditorBindingImpl and
 * TagEditorLandscapeBindingImpl both fill it and pass null for views their layout lacks: the first
 * has no container and the second no appBar.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.widget.OtoAppBarLayout;

public abstract class TagEditorBinding extends BindingBase2 {
    public final OtoAppBarLayout appBar;
    public final MaterialButton downloadButton;
    public final TextView eyebrow;
    /**
     * Bindings of included layouts; each subclass points their containingBinding back at itself.
     */
    public final TagEditorCoverBinding coverBinding;
    public final EditTagsListBinding listBinding;
    public final NestedScrollView list;
    public final ConstraintLayout container;
    public final MaterialToolbar toolbar;

    public TagEditorBinding(EmptyMarker5 emptyMarker5, View view, OtoAppBarLayout appBar,
            MaterialButton downloadButton, TextView eyebrow,
            TagEditorCoverBinding coverBinding, EditTagsListBinding listBinding,
            NestedScrollView list, ConstraintLayout container, MaterialToolbar toolbar) {
        super(emptyMarker5, view, 2);
        this.appBar = appBar;
        this.downloadButton = downloadButton;
        this.eyebrow = eyebrow;
        this.coverBinding = coverBinding;
        this.listBinding = listBinding;
        this.list = list;
        this.container = container;
        this.toolbar = toolbar;
    }
}
