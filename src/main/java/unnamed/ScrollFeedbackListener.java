/*
 * Callback contract for reporting scroll limits and scroll progress per input device, source and
 * axis.
 */
package unnamed;

public interface ScrollFeedbackListener {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
