package unnamed;

import android.graphics.Typeface;

/**
 * Implements FontLoadCallback with both callbacks empty, so font retrieval success and failure are
 * ignored.
 */
public final class NoOpFontCallback extends FontLoadCallback {
    @Override
    public final void onFontRetrievalFailed(int i) {
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
    }
}
