/*
 * Binds the tag editor's nine edit boxes. VIEW_IDS maps each view id to a slot number, mapBindings
 * fills an array of views by those slots, and the constructor reads each box from its slot before
 * setting the root's tag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import com.pelvefen.music.R;

/**
 * Binding of the tag editor's field list (layout cm): one edit box per tag.
 */
public final class EditTagsListBinding extends ViewOnlyBinding {
    /**
     * Keyed by view id, and each value is the index where that view is read in the array
     * mapBindings returns.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots run from 1 to 9, and slot 0 is never read here.
        VIEW_IDS.put(R.id.title_input, 1);
        VIEW_IDS.put(R.id.artist_input, 2);
        VIEW_IDS.put(R.id.album_input, 3);
        VIEW_IDS.put(R.id.album_artist_input, 4);
        VIEW_IDS.put(R.id.year_input, 5);
        VIEW_IDS.put(R.id.track_input, 6);
        VIEW_IDS.put(R.id.disc_no_input, 7);
        VIEW_IDS.put(R.id.genre_input, 8);
        VIEW_IDS.put(R.id.composer_input, 9);
    }

    public final EditText titleInput;
    public final EditText artistInput;
    public final EditText albumInput;
    public final EditText albumArtistInput;
    public final EditText yearInput;
    public final EditText trackInput;
    public final EditText discNoInput;
    public final EditText genreInput;
    public final EditText composerInput;

    public EditTagsListBinding(View root) {
        // 10 is the array size passed, one more than the highest slot, so views[9] is in range.
        this(root, BindingBase2.mapBindings(root, 10, null, VIEW_IDS));
    }

    private EditTagsListBinding(View root, Object[] views) {
        super(root);
        this.titleInput = (EditText) views[1];
        this.artistInput = (EditText) views[2];
        this.albumInput = (EditText) views[3];
        this.albumArtistInput = (EditText) views[4];
        this.yearInput = (EditText) views[5];
        this.trackInput = (EditText) views[6];
        this.discNoInput = (EditText) views[7];
        this.genreInput = (EditText) views[8];
        this.composerInput = (EditText) views[9];
        // The root's tag is cleared first and only then set by setRootTag, so the root carries no
        // earlier tag.
        root.setTag(null);
        setRootTag(root);
    }
}
