package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvefen.music.widget.CustomViewStub;

/**
 * The contextual bar a screen shows while items are selected: a toolbar put in the place of the
 * screen's CustomViewStub on first use, holding the selection's menu and a close button.
 */
public abstract class Callback2 {
    public final CustomViewStub stub;
    public boolean active;
    public MenuSelectionController controller;
    private MaterialToolbar toolbar;

    public Callback2(CustomViewStub stub) {
        this.stub = stub;
    }

    /** The bar; the first call makes it, hidden, where the stub stands (without the stub's id, whose saved state it would take over). */
    public final MaterialToolbar getToolbar() {
        if (toolbar == null) {
            ViewGroup parent = (ViewGroup) stub.getParent();
            int index = parent.indexOfChild(stub);
            toolbar = new MaterialToolbar(stub.getContext());
            toolbar.setVisibility(View.GONE);
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_clear_material);
            toolbar.setNavigationOnClickListener(new ClickHandler4(1, this));
            parent.removeViewAt(index);
            parent.addView(toolbar, index, stub.getLayoutParams());
        }
        return toolbar;
    }

    /** Starts the selection mode of controller with the menu menuRes; subclasses show the bar. */
    public void showSearchBar(int menuRes, MenuSelectionController controller) {
        this.controller = controller;
        this.active = true;
        MaterialToolbar bar = getToolbar();
        bar.getMenu().clear();
        bar.inflateMenu(menuRes);
        bar.setOnMenuItemClickListener(new CallbackAdapter2(0, (Object) this)::onMenuItemClick);
    }

    /** Ends the selection mode and hides the bar. */
    public abstract void hideSearchBar();

    /** The close button. */
    public final void invoke() {
        hideSearchBar();
    }
}
