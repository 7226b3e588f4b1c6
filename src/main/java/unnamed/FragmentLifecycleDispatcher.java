/*
 * Forwards fragment lifecycle events up a chain of fragment managers, then to a list of listeners.
 * Each dispatch method reads the wrapped manager's a̗ fragment. When it is set, the same method
 * runs first on the a̍ dispatcher of that fragment's parent manager, always with true, so the
 * event climbs manager by manager until one has no a̗. Only after that climb does a method look at
 * its own listener list, and only at its first element; an empty list makes it return. The manager
 * and the list are fixed at construction, and no call order is required.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A copy of the fragment library's FragmentLifecycleCallbacksDispatcher (kind 7
 * of MixedTypeHolder, moved here as it is a class of its own). It reads FragmentManager's
 * package-private fields, so it cannot compile against the served library and stays pending; no
 * app code creates it: the served FragmentManager dispatches its own lifecycle callbacks.
 */
public final class FragmentLifecycleDispatcher {
    /**
     * Held as Object, so every dispatch method casts it back to FragmentManager; only the
     * constructor sets it, which keeps that cast valid.
     */
    public final Object extra;
    /**
     * Always the CopyOnWriteArrayList made in the constructor, which the dispatch methods cast
     * back in order to iterate it.
     */
    public final Object target;
    /**
     * Fixed at 7 by the only constructor; no method here reads it.
     */
    public final int kind;

    public FragmentLifecycleDispatcher(FragmentManager fragmentManager) {
        this.kind = 7;
        // Its iterator walks a snapshot, so listeners added or removed during a dispatch neither
        // disturb that dispatch nor raise ConcurrentModificationException.
        this.target = new CopyOnWriteArrayList();
        this.extra = fragmentManager;
    }

    /**
     * Kind 7: extra is the FragmentManager and target the callback list. The parent manager is
     * always called with true, whatever forward is. The other dispatch methods follow the same
     * shape.
     */
    public void dispatchCreate(boolean forward) {
        Fragment nav = ((FragmentManager) extra).a̗;
        if (nav != null) {
            // The forward flag is not passed on. For example, dispatchCreate(false) on a manager
            // whose a̗ is set calls the parent's dispatcher with true. If that parent manager's a̗
            // is also set, it calls its own parent's, and the climb stops at the first manager
            // whose a̗ is null.
            nav.getParentFragmentManager().a̍.dispatchCreate(true);
        }
        // Reached only after the parent chain has finished; with no listeners hasNext is false and
        // the method returns here.
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            // Only the first listener is examined, since this is an if and not a loop; a non-null
            // element raises ClassCastException.
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (forward) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchActivityCreated(boolean forward) {
        // Read before anything else, so the manager's a̕ must not be null here, or the call fails
        // with NullPointerException before the parent chain is reached.
        HostContext context = ((FragmentManager) extra).a̕.ā;
        Fragment nav = ((FragmentManager) extra).a̗;
        if (nav != null) {
            nav.getParentFragmentManager().a̍.dispatchActivityCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (forward) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchStart(boolean forward) {
        Fragment nav = ((FragmentManager) extra).a̗;
        if (nav != null) {
            nav.getParentFragmentManager().a̍.dispatchStart(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (forward) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchResume(boolean forward) {
        Fragment nav = ((FragmentManager) extra).a̗;
        if (nav != null) {
            nav.getParentFragmentManager().a̍.dispatchResume(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            // Here the first element goes to checkCast rather than the inline null test of
            // dispatchCreate. dispatchPause, dispatchStop, dispatchMultiWindowModeChanged,
            // dispatchConfigurationChanged and dispatchSaveInstanceState do the same.
            ObfuscationHelpers.checkCast(it.next());
            if (forward) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchPause(boolean forward) {
        Fragment nav = ((FragmentManager) extra).a̗;
        if (nav != null) {
            nav.getParentFragmentManager().a̍.dispatchPause(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            ObfuscationHelpers.checkCast(it.next());
            if (forward) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchStop(boolean forward) {
        Fragment nav = ((FragmentManager) extra).a̗;
        if (nav != null) {
            nav.getParentFragmentManager().a̍.dispatchStop(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            ObfuscationHelpers.checkCast(it.next());
            if (forward) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchDestroyView(boolean forward) {
        // As in dispatchActivityCreated, a̕ is dereferenced first, so a null a̕ ends this call
        // before the parent manager is told the view is destroyed.
        HostContext context = ((FragmentManager) extra).a̕.ā;
        Fragment nav = ((FragmentManager) extra).a̗;
        if (nav != null) {
            nav.getParentFragmentManager().a̍.dispatchDestroyView(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (forward) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchDestroy(boolean forward) {
        Fragment nav = ((FragmentManager) extra).a̗;
        if (nav != null) {
            nav.getParentFragmentManager().a̍.dispatchDestroy(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (forward) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same climb as dispatchResume: the parent manager's dispatcher gets dispatchPostResume(true)
     * before this manager's list is looked at.
     */
    public void dispatchPostResume(boolean forward) {
        Fragment nav = ((FragmentManager) extra).a̗;
        if (nav != null) {
            nav.getParentFragmentManager().a̍.dispatchPostResume(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (forward) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchMultiWindowModeChanged(boolean forward) {
        Fragment nav = ((FragmentManager) extra).a̗;
        if (nav != null) {
            nav.getParentFragmentManager().a̍.dispatchMultiWindowModeChanged(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            ObfuscationHelpers.checkCast(it.next());
            if (forward) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchPictureInPictureModeChanged(boolean forward) {
        Fragment nav = ((FragmentManager) extra).a̗;
        if (nav != null) {
            nav.getParentFragmentManager().a̍.dispatchPictureInPictureModeChanged(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (forward) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchConfigurationChanged(boolean forward) {
        Fragment nav = ((FragmentManager) extra).a̗;
        if (nav != null) {
            nav.getParentFragmentManager().a̍.dispatchConfigurationChanged(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            ObfuscationHelpers.checkCast(it.next());
            if (forward) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * A low-memory event seen here reaches the dispatchers of all ancestor managers along the a̗
     * chain before this list's first element is examined.
     */
    public void dispatchLowMemory(boolean forward) {
        Fragment nav = ((FragmentManager) extra).a̗;
        if (nav != null) {
            nav.getParentFragmentManager().a̍.dispatchLowMemory(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (forward) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Saving state keeps the same order: ancestors first with true, then the first element of this
     * list through checkCast.
     */
    public void dispatchSaveInstanceState(boolean forward) {
        Fragment nav = ((FragmentManager) extra).a̗;
        if (nav != null) {
            nav.getParentFragmentManager().a̍.dispatchSaveInstanceState(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            ObfuscationHelpers.checkCast(it.next());
            if (forward) {
                throw null;
            }
            throw null;
        }
    }
}
