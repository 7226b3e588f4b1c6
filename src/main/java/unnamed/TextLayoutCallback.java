package unnamed;

/**
 * Callback that configures the {@link android.text.StaticLayout} instances built by
 * {@link TextLayoutBuilder}.
 */
public interface TextLayoutCallback {
}
