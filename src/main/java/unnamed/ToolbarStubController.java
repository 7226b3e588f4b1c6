package unnamed;

import android.view.View;
import androidx.appcompat.widget.Toolbar;

import com.pelvefen.music.widget.CustomViewStub;

/**
 * The selection bar of a screen that has its own toolbar (a playlist's song list passes kind 4):
 * while items are selected the bar stands in the toolbar's place.
 */
public final class ToolbarStubController extends Callback2 {
    public final Toolbar screenToolbar;

    public ToolbarStubController(CustomViewStub stub, Toolbar screenToolbar, int kind) {
        super(stub);
        this.screenToolbar = screenToolbar;
    }

    @Override
    public void showSearchBar(int menuRes, MenuSelectionController controller) {
        super.showSearchBar(menuRes, controller);
        getToolbar().setVisibility(View.VISIBLE);
        screenToolbar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideSearchBar() {
        // The selection is cleared before the controller is dropped, as SearchBarTransition does.
        if (active) {
            if (controller != null) {
                controller.onSelectionCleared();
            }
            controller = null;
            active = false;
            getToolbar().setOnMenuItemClickListener(null);
        }
        getToolbar().setVisibility(View.GONE);
        screenToolbar.setVisibility(View.VISIBLE);
    }
}
