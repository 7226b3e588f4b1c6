package unnamed;

import com.pelvefen.music.widget.dynamic.ArtworkBlurView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one background thread that blurs ArtworkBlurView's artwork (ServiceFactory kind 4), so the
 * kernel passes stay off the main thread; the view is redrawn when its blur is ready.
 */
public final class ArtworkBlurHelper {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void blur(ArtworkBlurView view) {
        executor.execute(() -> {
            view.blur(view.radius);
            view.ready = true;
            view.postInvalidate();
        });
    }
}
