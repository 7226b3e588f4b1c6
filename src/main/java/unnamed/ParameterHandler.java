package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import androidx.core.view.WindowCompat;

import com.pelvefen.music.R;

/**
 * The bounds error of the float lists, the edge-to-edge switch of dialogs before Android 11, and
 * the inflation of album and artist items. (Retrofit's parameter handlers, once based here, are
 * based on RetrofitParameterHandler.)
 */
public abstract class ParameterHandler {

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
