package unnamed;

import android.view.View;

/**
 * A click handler that reports whether it consumed the click.
 */
public interface ClickListener {
    boolean onClick(View v);
}
