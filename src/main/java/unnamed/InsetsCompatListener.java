package unnamed;

import android.view.View;

/** Called with a view's window insets; returns the insets that its children get. */
public interface InsetsCompatListener {
    InsetsCompatFactory applyInsets(View view, InsetsCompatFactory insets);
}
