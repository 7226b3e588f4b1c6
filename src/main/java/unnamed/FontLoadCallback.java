package unnamed;

import androidx.core.content.res.ResourcesCompat;

/**
 * A font load callback as ResourcesCompat.getFont takes it.
 */
public abstract class FontLoadCallback extends ResourcesCompat.FontCallback {
}
