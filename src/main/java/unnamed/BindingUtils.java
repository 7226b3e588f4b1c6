package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.io.PrintWriter;
import java.io.StringWriter;

/** Child view lookups of the bindings, and the text of a stack trace. */
public final class BindingUtils {
    /** Marker read before each lazy class key is put in a view model map; its value is not used. */
    public static int lazyClassKey;

    private BindingUtils() {
    }

    /** The view with id among the direct children of rootView and their descendants. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static String stackTraceOf(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
