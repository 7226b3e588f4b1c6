// Replacement for androidx.databinding.DataBindingUtil (the data binding runtime is not served):
// inflates a layout and hands back its binding, built by the app's generated mapper
// unnamed.DataBinderMapperImpl, found by name as the library finds its generated mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            try {
                sMapper = (DataBinderMapper) Class.forName("unnamed.DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper", e);
            }
        }
        return sMapper;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Attached, inflate returns the parent: the layout's root is its last child.
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return bind(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        return (T) mapper().getDataBinder(component, root, layoutId);
    }
}
