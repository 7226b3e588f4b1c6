package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.pelvefen.music.R;

/**
 * Binding of the tag editor's cover (layout cp).
 */
public final class TagEditorCoverBinding extends BindingBase2 {
    public final ImageView cover;

    public TagEditorCoverBinding(View root) {
        super(null, root, 0);
        this.cover = root.findViewById(R.id.cover);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
