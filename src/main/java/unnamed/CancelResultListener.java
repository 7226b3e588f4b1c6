/*
 * Dialog cancel listener that also takes a BinderPayload result and status code.
 */
package unnamed;

import android.content.DialogInterface;

public abstract class CancelResultListener implements DialogInterface.OnCancelListener {
    public abstract void onResult(BinderPayload result, int statusCode);
}
