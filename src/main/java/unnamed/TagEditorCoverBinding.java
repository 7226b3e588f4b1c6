package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.pelvefen.music.R;

/**
 * Binding of the tag editor's cover (layout cp).
 */
public final class TagEditorCoverBinding extends ViewOnlyBinding {
    public final ImageView cover;

    public TagEditorCoverBinding(View root) {
        super(root);
        this.cover = root.findViewById(R.id.cover);
        root.setTag(null);
        setRootTag(root);
    }
}
