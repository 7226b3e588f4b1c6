package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.pelvefen.music.R;

/**
 * Binding of the tag editor's cover (layout cp).
 */
public final class TagEditorCoverBinding extends ViewOnlyBinding {
    public final ImageView cover;
    /** The cover's actions: pick an image, search online, remove. */
    public final CoverEditBinding actions;

    public TagEditorCoverBinding(View root) {
        super(root);
        this.cover = root.findViewById(R.id.cover);
        this.actions = new CoverEditBinding(root.findViewById(R.id.cover_actions));
        root.setTag(null);
        setRootTag(root);
    }
}
