/*
 * Static helpers for fragment transitions: a no-op implementation, a reflectively built one, and
 * list and map utilities for views.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import androidx.collection.ArrayMap;

public abstract class FragmentTransitionKt {
    public static final NoTransitionImpl NO_OP = new NoTransitionImpl();
    public static final TransitionImpl IMPL;

    static {
        // Falls back to null when the implementation can't be created.
        TransitionImpl impl = null;
        try {
            impl = (TransitionImpl) SupportTransitionImpl.class.getDeclaredConstructor(null).newInstance(null);
        } catch (Exception e) {
        }
        IMPL = impl;
    }

    /**
     * Calls getEnterTransitionCallback on outFragment when z is true, otherwise on inFragment; the
     * result is not kept.
     */
    public static final void configureEnterTransition(Fragment inFragment, Fragment outFragment, boolean z, ArrayMap sharedElements) {
        if (z) {
            outFragment.getEnterTransitionCallback();
        } else {
            inFragment.getEnterTransitionCallback();
        }
    }

    /**
     * Walks from the last index down, so removeAt never shifts an entry not yet checked; e.g. keys
     * a, b, c with names holding only b drops c, then a, leaving b.
     */
    public static final void retainNamesIn(ArrayMap namedViews, ArrayMap names) {
        for (int size = namedViews.mSize - 1; -1 < size; size--) {
            if (!names.containsKey((String) namedViews.keyAt(size))) {
                namedViews.removeAt(size);
            }
        }
    }

    /**
     * Applies the same visibility value to each View in the list, in list order.
     */
    public static final void setViewsVisibility(ArrayList views, int i) {
        int size = views.size();
        int index = 0;
        while (index < size) {
            Object view = views.get(index);
            index++;
            ((View) view).setVisibility(i);
        }
    }
}
