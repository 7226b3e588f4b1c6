package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Called with a view's window insets; returns the insets that its children get. */
public interface InsetsCompatListener {
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets);
}
