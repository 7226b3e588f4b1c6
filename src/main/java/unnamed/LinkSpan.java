/*
 * Clickable text span that, on click, parses its URL string with Uri.parse and passes the
 * resulting Uri to the stored callback, which decides what to do with it.
 */
package unnamed;

import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final FunctionReferenceBase callback;
    public final String url;

    public LinkSpan(String url, UnaryFunction callback) {
        super();
        // The callback must also be a FunctionReferenceBase, or this cast throws
        // ClassCastException.
        this.callback = (FunctionReferenceBase)callback;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Uri uri = Uri.parse(this.url);
        ((UnaryFunction)this.callback).invoke(uri);
    }
}
