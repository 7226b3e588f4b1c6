package unnamed;

import android.view.View;

import kotlin.reflect.KProperty;

/**
 * Base of the artist, genre and playlist screens: their header binding, the colours the app bar
 * fades between as it collapses, the toolbar tinters, and the id of the backdrop whose luminance
 * is awaited (a result for an older backdrop is dropped).
 */
public abstract class ParameterizedFragmentBase<T> extends Controller {
    public static final KProperty[] properties = new KProperty[0];

    public BindingBase2 binding;
    public int colorStart;
    public int colorEnd;
    public ToolbarNavIconTinter toolbarTinter;
    public ToolbarNavIconTinter navIconTinter;
    public int currentId;

    public ParameterizedFragmentBase() {
        super(0);
    }

    /**
     * The share of the collapse range over which a header view fades: twice its height, so a
     * 100 px view in a 400 px range fades over half of it. A missing view takes none.
     */
    public static float computeOffset(View view, float range) {
        return (view != null ? view.getHeight() : 0) * 2.0f / range;
    }

    /** The selection of the screen's song rows, which a back press ends (FragmentActionRunnable). */
    public abstract MenuSelectionController getController();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.toolbarTinter = null;
        this.navIconTinter = null;
    }
}
