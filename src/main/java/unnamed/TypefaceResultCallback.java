/*
 * Forwards a font request's result to a FontCallback: the loaded typeface on success, or the
 * typeface given at construction on failure.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResultCallback extends ContextProvider {
    public final FontCallback mCallback;
    public final Typeface mTypeface;
    /**
     * While true, both outcomes are ignored; the constructor starts it as false.
     */
    public boolean mCallbackRunning;

    public TypefaceResultCallback(FontCallback callback, final Typeface typeface) {
        super(22);
        mCallbackRunning = false;
        mTypeface = typeface;
        mCallback = callback;
    }

    @Override
    public final void onFailed(int reason) {
        if (!mCallbackRunning) {
            mCallback.apply(mTypeface);
        }
    }

    @Override
    public final void onSuccess(final Typeface typeface, boolean fromCache) {
        if (!mCallbackRunning) {
            mCallback.apply(typeface);
        }
    }
}
