package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

/** A view's window insets listener (androidx.core's), under the name its implementers use. */
public interface ImageTranscoder extends OnApplyWindowInsetsListener {
}
