/*
 * When a transition ends, hides one view and shows a list of others, then stops listening.
 */
package unnamed;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

public final class VisibilityTransitionListener implements Transition.TransitionListener {
    public final View view;
    public final ArrayList views;

    public VisibilityTransitionListener(View view, ArrayList arrayList) {
        this.view = view;
        this.views = arrayList;
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionCancel(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        // Removes itself first so the swap runs once; 8 is GONE and 0 is VISIBLE, so the single
        // view disappears and every view in the list appears.
        transition.removeListener(this);
        this.view.setVisibility(8);
        ArrayList list = this.views;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((View) list.get(i)).setVisibility(0);
        }
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionPause(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionResume(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionStart(Transition transition) {
        // Removes and re-adds itself, so it remains attached to the transition until the
        // transition ends.
        transition.removeListener(this);
        transition.addListener(this);
    }
}
