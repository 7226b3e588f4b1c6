/*
 * Mutable holder of transition settings and progress. The enter, exit, reenter, return and
 * shared-element transitions are untyped objects, and the overlap flags are boxed Booleans that
 * may be null. It also keeps item lists, indices and animation flags.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class TransitionState {
    public Object enterTransition;
    public Object exitTransition;
    public Object reenterTransition;
    public Object returnTransition;
    public Object sharedEnter;
    public Object sharedExit;
    public Boolean allowReturnOverlap;
    public Boolean allowEnterOverlap;
    public View targetView;
    public ArrayList items;
    public ArrayList pendingItems;
    public float transitionProgress;
    public boolean animating;
    public boolean dirty;
    public int selectedIndex;
    public int startIndex;
    public int endIndex;
    public int fromIndex;
    public int toIndex;
}
