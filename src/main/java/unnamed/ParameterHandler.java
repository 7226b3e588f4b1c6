package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import androidx.core.view.WindowCompat;

import com.pelvefen.music.R;

/**
 * Applies one argument of a web service call to the request being built (a query, a header, a
 * part, a tag...). The statics are the bounds error of the float lists and the edge-to-edge switch
 * of dialogs before Android 11, and the inflation of album and artist items.
 */
public abstract class ParameterHandler {
    public abstract void apply(RequestBuilder builder, Object value);

    /** An album or artist item's binding: the grid layout when grid, else the list row. */
    public static ItemBinding inflateItem(ViewGroup parent, boolean grid) {
        return new ItemBinding(LayoutInflater.from(parent.getContext())
                .inflate(grid ? R.layout.item_media_grid : R.layout.item_media_list, parent, false));
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
