package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Two values kept together, their roles chosen by kind: 12 the search rows (result) built for one
 * song list (source); 13 a bottom sheet's chrome views (source, a HeaderViews), whose title
 * and description it sets; 18 the add-to-playlist sheet's "create" row (source, its root)
 * with that row's subtitle (result); 19 a menu action's host activity (source) and its navigation
 * (result), through which the action tells the user what it did.
 */
public final class BindingHolder {
    public final int kind;
    public final Object source;
    public final Object result;

    public BindingHolder(int kind, Object source) {
        this(source, kind, null);
    }

    public BindingHolder(Context host, Object navigation) {
        this(host, 19, navigation);
    }

    public BindingHolder(Object source, int kind, Object result) {
        this.kind = kind;
        this.source = source;
        this.result = result;
    }

    /** Kind 13: the sheet's title. */
    public final void setTitle(int resId) {
        ((HeaderViews) source).setTitle(resId);
    }

    /** Kind 13: the sheet's title, as text. */
    public final void setTitleText(CharSequence text) {
        ((HeaderViews) source).setTitleText(text);
    }

    /** Kind 13: the sheet's title, as a resource. */
    public final void setTitleRes(int resId) {
        ((HeaderViews) source).setTitleRes(resId);
    }

    /** Kind 13: the line under the title. */
    public final void setSubtitle(CharSequence text) {
        ((HeaderViews) source).getDescription().setText(text);
    }

    /** Kind 19: a short toast over the host activity. */
    public final void showToast(String text) {
        Toast.makeText((Context) source, text, Toast.LENGTH_SHORT).show();
    }
}
