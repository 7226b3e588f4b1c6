/*
 * Forwards scroll-limit and scroll-progress events, arguments unchanged, to a platform
 * ScrollFeedbackProvider. The provider is created once for the given NestedScrollView.
 * ScrollFeedbackProvider exists only from API 35, which matches the version check in
 * ScrollFeedbackFactory.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackAdapter implements ScrollFeedbackListener {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackAdapter(NestedScrollView nestedScrollView) {
        this.provider = ScrollFeedbackProvider.createProvider(nestedScrollView);
    }

    @Override
    public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        this.provider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    @Override
    public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        this.provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
