package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

/**
 * Base of the generated bindings. A rebind request posts one rebind runnable on the root view; it
 * runs the pending bindings once the root is attached (the data binding library's rebind runnable,
 * which TaskRunnable's kind 15 copies; that copy stays out of the build). Generated bindings name
 * the same steps differently: a rebind request is invalidateAll, requestRebind or markDirty, and the
 * binding pass is executeBindings, executeBindingsInternal or clearDirtyFlags.
 */
public abstract class BindingBase2 extends ViewDataBinding {
    public static final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    /**
     * Runs the pending bindings of a root that was detached when they were requested.
     */
    public static final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            ((BindingBase2) getBinding(v)).rebindRunnable.run();
            v.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    public final View view;
    public final Runnable rebindRunnable;
    public boolean pending;
    public BindingBase2 containingBinding;
    private boolean executing;

    public BindingBase2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.view = root;
        this.rebindRunnable = this::runRebind;
    }

    /**
     * Fills one slot per bound view: the root by its "layout/..._N" tag, other views by their
     * "binding_N" tag or by their id in viewsWithIds, and included layouts with their own binding.
     */
    public static Object[] mapBindings(View root, int count, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        mapViews(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same for a layout of several roots, each mapped as a root. */
    public static Object[] mapBindings(View[] roots, int count, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        for (View root : roots) {
            mapViews(root, bindings, null, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String name = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (name != null && isRoot && name.startsWith("layout")) {
            index = tagIndex(name, name.lastIndexOf('_') + 1);
        } else if (name != null && name.startsWith("binding_")) {
            index = tagIndex(name, 8);
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        boolean hasIncludes = includes != null && index >= 0 && index < includes.names.length && includes.names[index] != null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (hasIncludes && bindInclude(child, bindings, includes, index)) {
                continue;
            }
            mapViews(child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean bindInclude(View child, Object[] bindings, IncludedLayouts includes, int index) {
        Object tag = child.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
            return false;
        }
        String tagName = (String) tag;
        String layout = tagName.substring("layout/".length(), tagName.length() - 2);
        String[] names = includes.names[index];
        for (int k = 0; k < names.length; k++) {
            if (names[k].equals(layout)) {
                int slot = includes.indexes[index][k];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(null, child, includes.layoutIds[index][k]);
                }
                return true;
            }
        }
        return false;
    }

    private static int tagIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /**
     * Clears the pending flag and the collected observer references, then binds now if the root
     * is attached, or once it is.
     */
    private void runRebind() {
        synchronized (this) {
            pending = false;
        }
        java.lang.ref.Reference<?> reference;
        while ((reference = referenceQueue.poll()) != null) {
            if (reference instanceof TrackedReference) {
                ((TrackedReference) reference).clearReferent();
            }
        }
        if (!view.isAttachedToWindow()) {
            view.removeOnAttachStateChangeListener(attachListener);
            view.addOnAttachStateChangeListener(attachListener);
        } else {
            bind();
        }
    }

    public void requestRebind() {
        postRebind();
    }

    /**
     * Posts one rebind; an included binding asks the binding that contains it. Both request names
     * end here, as a binding may override either one to set its flags and call the other.
     */
    private void postRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (pending) {
                return;
            }
            pending = true;
        }
        view.post(rebindRunnable);
    }

    @Override
    public void invalidateAll() {
        postRebind();
    }

    public void markDirty() {
        requestRebind();
    }

    public void setRootView(View view) {
        setRootTag(view);
    }

    public void bindViews(View view) {
        setRootTag(view);
    }

    /**
     * Setters call this before their rebind request. Nothing registers property callbacks with
     * these bindings, so there is no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void notifyFieldChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void markFieldChanged(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    @Override
    public void executeBindings() {
        executeBindingsInternal();
    }

    public void executeBindingsInternal() {
        clearDirtyFlags();
    }

    public void clearDirtyFlags() {
    }

    @Override
    public void executePendingBindings() {
        // An include flushed by its containing binding's executeBindings binds itself; asking the
        // container then would only post a rebind that finds the include still pending, forever.
        if (containingBinding != null && !containingBinding.executing) {
            containingBinding.executePendingBindings();
        } else {
            bind();
        }
    }

    /**
     * Runs the bindings if any are pending; a request made while they run posts a new rebind.
     */
    public void bind() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        executeBindings();
        executing = false;
    }
}
