/*
 * Dispatches lifecycle events to one of four behaviours picked by kind, each casting target to a
 * different type. Kind 0 waits for the first ON_CREATE, detaches itself and rebuilds every class
 * named in the restored "androidx.savedstate.Restarter" bundle. Kind 1 keeps a DialogNavigator's
 * back stack and visible entries in step with a dialog fragment's lifecycle. Kind 2 detaches on
 * ON_CREATE and asks a SavedStateRestorer to restore state, and any other kind clears a
 * FragmentContextHolder's context and host on ON_DESTROY. The kind must match the target's type,
 * or the cast throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.savedstate.SavedStateRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;

public final class ComponentLifecycleObserver implements
        LifecycleEventObserver {

    /**
     * Selects the branch in onStateChanged: 0, 1 and 2 have their own cases, and every other value
     * falls to the FragmentContextHolder branch.
     */
    public final int kind;

    /**
     * Cast per kind to SavedStateRegistryOwner, DialogNavigator, SavedStateRestorer or
     * FragmentContextHolder.
     */
    public final Object target;

    public ComponentLifecycleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        switch (this.kind) {
            case 0:
                SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) this.target;
                // Kind 0 must be registered before the owner is created, so any other first event
                // is an assertion failure.
                if (lifecycleEvent != Lifecycle.Event.ON_CREATE) {
                    throw new AssertionError("Next event must be ON_CREATE");
                }
                // Removing the observer first means the restore runs at most once per
                // registration.
                lifecycleOwner.getLifecycle().removeObserver(this);
                SavedStateRegistry savedStateRegistry = savedStateRegistryOwner.getSavedStateRegistry();
                // Consuming the key hands the bundle out once; a null bundle means nothing was
                // saved under it, so nothing is recreated.
                Bundle bundle = savedStateRegistry.consumeRestoredStateForKey("androidx.savedstate.Restarter");
                if (bundle != null) {
                    ArrayList<String> stringArrayList = bundle.getStringArrayList("classes_to_restore");
                    // A bundle that exists but lacks the list is treated as invalid state rather
                    // than as an empty list.
                    if (stringArrayList == null) {
                        throw new IllegalStateException("Bundle with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
                    }
                    // Recreate every registered class through its no-argument constructor.
                    for (String str : stringArrayList) {
                        Class<? extends SavedStateRecreatorContract> asSubclass;
                        try {
                            // Loads the class without initializing it; asSubclass throws
                            // ClassCastException if the named class does not implement
                            // SavedStateRecreatorContract.
                            asSubclass = Class.forName(str, false, ComponentLifecycleObserver.class.getClassLoader()).asSubclass(SavedStateRecreatorContract.class);
                            Intrinsics.checkNotNullExpressionValue(asSubclass, "{\n                Class.\u2026class.java)\n            }");
                        } catch (ClassNotFoundException e3) {
                            throw new RuntimeException(MessageFormatter.formatMessage("Class ", str, " wasn't found"), e3);
                        }
                        Constructor<? extends SavedStateRecreatorContract> declaredConstructor;
                        try {
                            // Only a no-argument constructor is accepted, and its absence becomes
                            // an IllegalStateException that names the class.
                            declaredConstructor = asSubclass.getDeclaredConstructor(new Class[0]);
                        } catch (NoSuchMethodException e2) {
                            throw new IllegalStateException("Class " + asSubclass.getSimpleName() + " must have default constructor in order to be automatically recreated", e2);
                        }
                        // Allows a private or package-private constructor to be invoked.
                        declaredConstructor.setAccessible(true);
                        SavedStateRecreatorContract recreator;
                        try {
                            // Any failure here, including an exception thrown by the constructor
                            // itself, is wrapped in a RuntimeException carrying the class name.
                            Object newInstance = declaredConstructor.newInstance(new Object[0]);
                            Intrinsics.checkNotNullExpressionValue(newInstance, "{\n                constr\u2026wInstance()\n            }");
                            recreator = (SavedStateRecreatorContract) newInstance;
                        } catch (Exception e) {
                            throw new RuntimeException(MessageFormatter.formatMessage("Failed to instantiate ", str), e);
                        }
                        ((SavedStateRecreator) recreator).recreate(savedStateRegistryOwner);
                    }
                    return;
                }
                return;
            case 1:
                DialogNavigator dialogNavigator = (DialogNavigator) this.target;
                NavBackStackEntry navBackStackEntry = null;
                switch (lifecycleEvent) {
                    // If no back stack entry carries the fragment's tag, a̜ is called on the
                    // fragment. An empty back stack takes the same path.
                    case ON_CREATE:
                        androidx.fragment.app.au306 dialogFragment = (androidx.fragment.app.au306) lifecycleOwner;
                        Iterable<NavBackStackEntry> iterable = (Iterable) dialogNavigator.getState().backStack.stateFlow.getValue();
                        // An empty collection skips the scan and goes straight to a̜.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator<NavBackStackEntry> it = iterable.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    if (Intrinsics.areEqual(it.next().tag, dialogFragment.getTag())) {
                                        return;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        dialogFragment.a̜();
                        return;
                    // Scans every visible entry and keeps the last one whose tag matches the
                    // fragment, then pops it from the navigator state if one was found.
                    case ON_RESUME:
                        androidx.fragment.app.Fragment dialogFragment2 = (androidx.fragment.app.au306) lifecycleOwner;
                        for (Object obj : (Iterable) dialogNavigator.getState().visibleEntries.stateFlow.getValue()) {
                            if (Intrinsics.areEqual(((NavBackStackEntry) obj).tag, dialogFragment2.getTag())) {
                                navBackStackEntry = (NavBackStackEntry) obj;
                            }
                        }
                        NavBackStackEntry navBackStackEntry2 = navBackStackEntry;
                        if (navBackStackEntry2 != null) {
                            dialogNavigator.getState().pop(navBackStackEntry2);
                            return;
                        }
                        return;
                    // While the a̠() result is still showing, the stop event leaves the back stack
                    // alone.
                    case ON_STOP:
                        androidx.fragment.app.au306 dialogFragment3 = (androidx.fragment.app.au306) lifecycleOwner;
                        if (dialogFragment3.a̠().isShowing()) {
                            return;
                        }
                        List<NavBackStackEntry> list = (List) dialogNavigator.getState().backStack.stateFlow.getValue();
                        // Walks backward from the end, so i becomes the index of the last entry
                        // with the fragment's tag, or -1 if there is none. For tags [a, b, a] and
                        // tag a, i is 2.
                        ListIterator<NavBackStackEntry> listIterator = list.listIterator(list.size());
                        int i;
                        while (true) {
                            if (listIterator.hasPrevious()) {
                                if (Intrinsics.areEqual(listIterator.previous().tag, dialogFragment3.getTag())) {
                                    i = listIterator.nextIndex();
                                    break;
                                }
                            } else {
                                i = -1;
                                break;
                            }
                        }
                        // getOrNull turns -1 into null, so a tag that is not found pops nothing.
                        NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) ListUtils.getOrNull(i, list);
                        if (!Intrinsics.areEqual(ListUtils.lastElement(list), navBackStackEntry3)) {
                            dialogFragment3.toString();
                        }
                        if (navBackStackEntry3 != null) {
                            // Pops the found entry by its position in the back stack.
                            dialogNavigator.popAt(i, navBackStackEntry3, false);
                            return;
                        }
                        return;
                    // Uses the same matching as ON_RESUME, then detaches because this is the
                    // fragment's final lifecycle event.
                    case ON_DESTROY:
                        androidx.fragment.app.Fragment dialogFragment4 = (androidx.fragment.app.au306) lifecycleOwner;
                        for (Object obj2 : (Iterable) dialogNavigator.getState().visibleEntries.stateFlow.getValue()) {
                            if (Intrinsics.areEqual(((NavBackStackEntry) obj2).tag, dialogFragment4.getTag())) {
                                navBackStackEntry = (NavBackStackEntry) obj2;
                            }
                        }
                        NavBackStackEntry navBackStackEntry4 = navBackStackEntry;
                        if (navBackStackEntry4 != null) {
                            dialogNavigator.getState().pop(navBackStackEntry4);
                        }
                        dialogFragment4.getLifecycle().removeObserver(this);
                        return;
                    // ON_START, ON_PAUSE and ON_ANY need no action here.
                    default:
                        return;
                }
            case 2:
                // Like kind 0, this requires ON_CREATE as the first event, but it reports the
                // event actually received in an IllegalStateException.
                if (lifecycleEvent != Lifecycle.Event.ON_CREATE) {
                    String message = "Next event must be ON_CREATE, it was " + lifecycleEvent;
                    throw new IllegalStateException(message.toString());
                }
                // Detaching before restoring means restoreState runs once per registration.
                lifecycleOwner.getLifecycle().removeObserver(this);
                ((SavedStateRestorer) this.target).restoreState();
                return;
            default:
                // Drops the holder's references once the owner is destroyed, so it keeps no
                // context or host past that point.
                if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
                    FragmentContextHolder fragmentContextHolder = (FragmentContextHolder) this.target;
                    fragmentContextHolder.context = null;
                    fragmentContextHolder.host = null;
                    return;
                }
                return;
        }
    }
}
