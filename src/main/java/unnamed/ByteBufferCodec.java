/*
 * Collects unrelated helpers and callbacks in one class. computeFilterResponse samples an
 * equalizer band's dB curve. scheduleTimeout and awaitTimeout share a time-ordered queue kept in
 * WatchdogTimeout's static fields: the first inserts a node and wakes the waiter, the second
 * removes expired nodes. Two HTTP helpers strip a response body and test whether a header is
 * hop-by-hop. The interface methods wrap bytes in a ByteBuffer, release resources and pass window
 * insets through.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

import com.pelvefen.music.widget.AutoEqCurveView;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class ByteBufferCodec implements LifecycleHooks, DataTranscoder, ByteArrayConverter, InsetsCompatListener {
    /**
     * The twenty instances are interchangeable, since the class has no instance fields.
     */
    public static final ByteBufferCodec SINGLETON_01 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_02 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_03 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_04 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_05 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_06 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_07 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_08 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_09 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_10 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_11 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_12 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_13 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_14 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_15 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_16 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_17 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_18 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_19 = new ByteBufferCodec(0);
    public static final ByteBufferCodec SINGLETON_20 = new ByteBufferCodec(0);

    public ByteBufferCodec() {
    }

    // Magnitude response in dB of a biquad filter, sampled at 256 log-spaced frequencies (48 kHz sample rate).
    public static final float[] computeFilterResponse(EqFilterType type, double frequency, double gain, double q) {
        float[] response = new float[256];
        // Frequency must be positive, finite and below 24 kHz (half of 48 kHz); q must be positive
        // and finite; gain must be finite. NaN fails the Math.abs checks. Any failed guard returns
        // the all-zero array, a flat 0 dB curve.
        if (!(frequency <= 0.0) && Math.abs(frequency) <= Double.MAX_VALUE && !(q <= 0.0) && Math.abs(q) <= Double.MAX_VALUE
                && Math.abs(gain) <= Double.MAX_VALUE && !(frequency >= 24000.0)) {
            // Dividing by 40 rather than 20 yields the square root of the linear gain, e.g. 6 dB
            // gives about 1.41.
            double amplitude = Math.pow(10.0, gain / 40.0);
            // Angular frequency in radians per sample, e.g. 1000 Hz gives about 0.1309.
            double omega = frequency * 6.283185307179586 / 48000.0;
            double cos = Math.cos(omega);
            // Bandwidth term: a larger q gives a smaller alpha and a narrower band.
            double alpha = Math.sin(omega) / (q * 2.0);
            double sqrtAmplitude = Math.sqrt(amplitude);
            double shelfAlpha;
            double b0;
            double b1;
            double b2;
            double denominatorBase;
            double a0;
            double a1;
            double a2;
            switch (type) {
                // b1 and a1 are equal, and amplitude scales alpha up in the numerator and down in
                // the denominator, so the centre gain is amplitude squared, the full linear gain.
                case PEAKING:
                    {
                        double alphaTimesAmplitude = alpha * amplitude;
                        b0 = alphaTimesAmplitude + 1.0;
                        b1 = cos * -2.0;
                        b2 = 1.0 - alphaTimesAmplitude;
                        double alphaOverAmplitude = alpha / amplitude;
                        a0 = alphaOverAmplitude + 1.0;
                        a2 = 1.0 - alphaOverAmplitude;
                        a1 = b1;
                        break;
                    }
                case LOW_SHELF:
                    {
                        // Both shelf types use the same 2·√A·alpha term; they differ only in the
                        // signs paired with amplitudeMinusOne.
                        shelfAlpha = sqrtAmplitude * 2.0 * alpha;
                        double amplitudePlusOne = amplitude + 1.0;
                        double amplitudeMinusOne = amplitude - 1.0;
                        double minusTimesCos = amplitudeMinusOne * cos;
                        double numeratorBase = amplitudePlusOne - minusTimesCos;
                        b0 = (numeratorBase + shelfAlpha) * amplitude;
                        double plusTimesCos = cos * amplitudePlusOne;
                        b1 = amplitude * 2.0 * (amplitudeMinusOne - plusTimesCos);
                        b2 = (numeratorBase - shelfAlpha) * amplitude;
                        denominatorBase = amplitudePlusOne + minusTimesCos;
                        a0 = denominatorBase + shelfAlpha;
                        a1 = (amplitudeMinusOne + plusTimesCos) * -2.0;
                        a2 = denominatorBase - shelfAlpha;
                        break;
                    }
                case HIGH_SHELF:
                    {
                        shelfAlpha = sqrtAmplitude * 2.0 * alpha;
                        double amplitudePlusOne = amplitude + 1.0;
                        double amplitudeMinusOne = amplitude - 1.0;
                        double minusTimesCos = amplitudeMinusOne * cos;
                        double numeratorBase = amplitudePlusOne + minusTimesCos;
                        b0 = (numeratorBase + shelfAlpha) * amplitude;
                        double plusTimesCos = cos * amplitudePlusOne;
                        b1 = (amplitudeMinusOne + plusTimesCos) * (-2.0 * amplitude);
                        b2 = (numeratorBase - shelfAlpha) * amplitude;
                        denominatorBase = amplitudePlusOne - minusTimesCos;
                        a0 = denominatorBase + shelfAlpha;
                        a1 = (amplitudeMinusOne - plusTimesCos) * 2.0;
                        a2 = denominatorBase - shelfAlpha;
                        break;
                    }
                default:
                    // Any filter type without a case here throws.
                    throw new NoSuchElementSignal();
            }
            // Dividing everything by a0 makes the denominator's leading coefficient 1, which is
            // the 1.0 used in denominatorReal below.
            double normB0 = b0 / a0;
            double normB1 = b1 / a0;
            double normB2 = b2 / a0;
            double normA1 = a1 / a0;
            double normA2 = a2 / a0;
            // Dividing by 255 intervals puts sample 0 at logMinFrequency and sample 255 at
            // logMaxFrequency.
            double step = (AutoEqCurveView.logMaxFrequency - AutoEqCurveView.logMinFrequency) / 255;
            for (int i = 0; i < 256; i++) {
                double w = Math.exp(i * step + AutoEqCurveView.logMinFrequency) * 6.283185307179586 / 48000.0;
                double cos1 = Math.cos(w);
                double sin = Math.sin(w);
                double w2 = w * 2.0;
                double cos2 = Math.cos(w2);
                double sin2 = Math.sin(w2);
                // Evaluates b0 + b1·e^(−jw) + b2·e^(−2jw), and the matching denominator, by
                // writing e^(−jkw) as cos kw − j·sin kw.
                double numeratorReal = normB2 * cos2 + (normB1 * cos1 + normB0);
                double numeratorImag = -(normB2 * sin2 + normB1 * sin);
                double denominatorReal = cos2 * normA2 + (cos1 * normA1 + 1.0);
                double denominatorImag = -(sin2 * normA2 + sin * normA1);
                double denominatorMagnitude = denominatorImag * denominatorImag + denominatorReal * denominatorReal;
                // Ten times log10 of a squared-magnitude ratio gives the magnitude in dB, e.g. a
                // ratio of 4 gives about 6.02 dB. A near-zero denominator maps to 1e20 (200 dB),
                // and the 1e-20 floor caps the low end at −200 dB.
                response[i] = (float) (Math.log10(Math.max(denominatorMagnitude > 1e-20 ? (numeratorImag * numeratorImag + numeratorReal * numeratorReal) / denominatorMagnitude : 1E20, 1e-20)) * 10.0);
            }
        }
        return response;
    }

    // Inserts the node into the watchdog queue, which is ordered by remaining time.
    public static final void scheduleTimeout(WatchdogTimeout node, long timeoutNanos, boolean hasDeadline) {
        ReentrantLock lock = WatchdogTimeout.lock;
        // The first call creates the sentinel head and starts one daemon watchdog thread, which
        // cannot keep the JVM alive by itself.
        if (WatchdogTimeout.head == null) {
            WatchdogTimeout.head = new WatchdogTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long now = System.nanoTime();
        // When both limits apply, the earlier one wins. For example, a 5 s timeout with a deadline
        // 2 s away gives timeoutAt = now + 2 s.
        if (timeoutNanos != 0L && hasDeadline) {
            node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now;
        } else if (timeoutNanos != 0L) {
            node.timeoutAt = timeoutNanos + now;
        } else {
            // A zero timeout with no deadline leaves nothing to schedule and throws.
            if (!hasDeadline) {
                throw new AssertionError();
            }
            node.timeoutAt = node.deadlineNanoTime();
        }
        // Comparisons use differences from now rather than raw nanoTime values, so the ordering
        // holds even if the clock value wraps.
        long remaining = node.timeoutAt - now;
        WatchdogTimeout previous = WatchdogTimeout.head;
        WatchdogTimeout next;
        while (true) {
            next = previous.next;
            // The strict comparison places a node after existing nodes with an equal remaining
            // time, keeping them first-in first-out.
            if (next == null || remaining < next.timeoutAt - now) {
                break;
            }
            previous = next;
        }
        node.next = next;
        previous.next = node;
        // Only a new front node shortens the watchdog's current wait, so only then is the waiter
        // woken. Awaiting or signalling a lock's condition requires the caller to hold that lock.
        if (previous == WatchdogTimeout.head) {
            WatchdogTimeout.condition.signal();
        }
    }

    public static final HttpResponse stripBody(HttpResponse response) {
        // A null response, or one without a body, is returned as is; otherwise the result is a
        // rebuilt response whose body is null.
        if ((response != null ? response.body : null) != null) {
            HttpResponseBuilder builder = response.newBuilder();
            builder.body = null;
            response = builder.build();
        }
        return response;
    }

    // Removes and returns the next expired node, the head if the watchdog stayed idle, or null after waiting.
    public static WatchdogTimeout awaitTimeout() throws InterruptedException {
        WatchdogTimeout head = WatchdogTimeout.head;
        WatchdogTimeout node = head.next;
        // On an empty queue the method waits one idle period. It returns the head sentinel only if
        // the queue is still empty and the full period has elapsed; otherwise it returns null so
        // the caller checks again.
        if (node == null) {
            long startNanos = System.nanoTime();
            WatchdogTimeout.condition.await(WatchdogTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            WatchdogTimeout currentHead = WatchdogTimeout.head;
            if (currentHead.next == null && System.nanoTime() - startNanos >= WatchdogTimeout.idleTimeoutNanos) {
                return WatchdogTimeout.head;
            }
            return null;
        }
        long now = System.nanoTime();
        long waitNanos = node.timeoutAt - now;
        // The front node has not expired yet. The method waits until it would, then returns null,
        // because the queue may have changed during the wait.
        if (waitNanos > 0L) {
            WatchdogTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        WatchdogTimeout currentHead = WatchdogTimeout.head;
        // Unlinks the expired front node and marks it with state 2 before handing it back.
        currentHead.next = node.next;
        node.next = null;
        node.state = 2;
        return node;
    }

    // Whether the header is end-to-end rather than hop-by-hop.
    public static boolean isEndToEnd(String name) {
        // The match ignores case. Any other name, including null, counts as end-to-end, because
        // equalsIgnoreCase(null) returns false.
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    @Override
    public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        // The three inset values are read and discarded; the same insets object is returned
        // untouched.
        insets.getSystemWindowInsets();
        insets.getStableInsets();
        insets.getDisplayCutout();
        return insets;
    }

    @Override
    public Class getDataClass() {
        // Matches the type that parse produces.
        return ByteBuffer.class;
    }

    @Override
    public void onRequestFinished(ReleasableResource resource) {
    }

    @Override
    public void onResourceReleased(ReleasableResource resource) {
        // Release happens only on this callback; onRequestFinished does nothing.
        resource.release();
    }

    @Override
    public Object parse(byte[] bytes) {
        // ByteBuffer.wrap shares the array instead of copying it, so later writes to bytes show
        // through the buffer.
        return ByteBuffer.wrap(bytes);
    }

    public ByteBufferCodec(int i) {
    }
}
