/*
 * Groups several FloatBufferProcessor objects behind one: configuration, clearing and sample
 * processing are each forwarded to every child, in array order.
 */
package unnamed;

public final class CompositeItemDecoration extends FloatBufferProcessor {
    public final FloatBufferProcessor[] children;

    public CompositeItemDecoration(FloatBufferProcessor... children) {
        this.children = children;
    }

    @Override
    public final void clearState() {
        for (FloatBufferProcessor child : children) {
            child.clearState();
        }
    }

    @Override
    public final void onConfigure(int sampleRate, int channelCount) {
        for (FloatBufferProcessor child : children) {
            child.onConfigure(sampleRate, channelCount);
        }
    }

    @Override
    public final void processSamples(float[] samples, int sampleCount) {
        // All children get the same array, so any in-place change one child makes is seen by the
        // next child.
        for (FloatBufferProcessor child : children) {
            child.processSamples(samples, sampleCount);
        }
    }
}
