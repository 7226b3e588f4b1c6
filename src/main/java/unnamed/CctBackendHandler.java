/*
 * One object serves as a function, a retry strategy and an event callback. apply throws whatever
 * HashUtil.asThrowable builds from its argument. In invoke, kinds 2 to 5 take a Message2 whose
 * what picks AudioTask (0) or AudioTaskAlt (any other value), then report progress, report an
 * error, flush, or mark a start. Kind 6 stops the listener of a TargetMessage's target, and every
 * other kind only null-checks a Listener. shouldRetry rebuilds a request for a redirect URL, and
 * parseList delegates to ListParser.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.RetryStrategy;

import java.net.URL;
import java.util.List;

/**
 * Shared implementation of several single-method callbacks; {@code kind}
 * selects the behavior of {@link #invoke(Object)}.
 */
public final class CctBackendHandler implements ObjectFunction, RetryStrategy, EventCallback {
    /**
     * Shared instances for kinds 0 and 1, which invoke treats like the default branch: a null
     * check on a Listener.
     */
    public static final CctBackendHandler HANDLER_ZERO = new CctBackendHandler(0);
    public static final CctBackendHandler HANDLER_ONE = new CctBackendHandler(1);
    public final int kind;

    public CctBackendHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        throw HashUtil.asThrowable(obj);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 2:
                Message2 m2 = ((Message2) obj);
                int what2 = m2.what;
                switch (what2) {
                    case 0:
                        AudioTask task = ((AudioTask) m2.obj);
                        // The equals check ignores any message other than the one the task holds
                        // as message, and nothing is reported without a listener.
                        if (m2.equals(task.message) && (task.listener != null)) {
                            AudioListener listener = task.listener;
                            BufferInfo buffer = task.bufferInfo;
                            int bytesPerFrame = buffer.bytesPerFrame;
                            // The position stays at this sentinel when the buffer reports -1 bytes
                            // per frame.
                            long positionUs = -9223372036854775807L;
                            if (bytesPerFrame != -1) {
                                // The presentation time divided by bytesPerFrame gives the frame
                                // value: 4800 over 4 gives 1200, which framesToMicros combines
                                // with the track's sample rate.
                                long frame = buffer.timestamp.presentationTimeUs / bytesPerFrame;
                                AudioTrackWrapper trackWrapper = task.trackWrapper;
                                // getClass() dereferences the wrapper, so a null trackWrapper
                                // throws NullPointerException here.
                                trackWrapper.getClass();
                                positionUs = Defaults.framesToMicros(trackWrapper.track.getSampleRate(), frame);
                            }
                            // The third progress value is the elapsedRealtime reading minus
                            // task.startTime, e.g. 15000 - 12000 = 3000.
                            long time = SystemClock.elapsedRealtime();
                            time -= task.startTime;
                            listener.onProgress(buffer.timestamp.presentationTimeUs, Defaults.fromMicros(positionUs), time);
                        }
                        break;
                    default:
                        // Same progress report for AudioTaskAlt; keep this branch in step with the
                        // AudioTask branch.
                        AudioTaskAlt task2 = ((AudioTaskAlt) m2.obj);
                        if (m2.equals(task2.message) && (task2.listener != null)) {
                            AudioListener listener = task2.listener;
                            BufferInfo buffer = task2.bufferInfo;
                            int bytesPerFrame = buffer.bytesPerFrame;
                            long altPositionUs = -9223372036854775807L;
                            if (bytesPerFrame != -1) {
                                long frame = buffer.timestamp.presentationTimeUs / bytesPerFrame;
                                AudioTrackWrapper trackWrapper = task2.trackWrapper;
                                trackWrapper.getClass();
                                altPositionUs = Defaults.framesToMicros(trackWrapper.track.getSampleRate(), frame);
                            }
                            long time = SystemClock.elapsedRealtime();
                            time -= task2.startTime;
                            listener.onProgress(buffer.timestamp.presentationTimeUs, Defaults.fromMicros(altPositionUs), time);
                        }
                        break;
                }
                break;
            case 3:
                Message2 m3 = ((Message2) obj);
                int what3 = m3.what;
                switch (what3) {
                    case 0:
                        // The active count drops before the listener check and without the
                        // current-message check, so it falls even when no listener is attached.
                        AudioTask.activeTasks.getAndDecrement();
                        AudioTask task = ((AudioTask) m3.obj);
                        AudioListener listener = task.listener;
                        if (listener != null) {
                            int errorCode = m3.arg.errorCode;
                            listener.onError(new EvictionPolicy(errorCode));
                        }
                        break;
                    default:
                        // Mirrors the AudioTask error branch, decrementing AudioTaskAlt's own
                        // counter.
                        AudioTaskAlt.activeTasks.getAndDecrement();
                        AudioTaskAlt task2 = ((AudioTaskAlt) m3.obj);
                        AudioListener altListener = task2.listener;
                        if (altListener != null) {
                            int errorCode = m3.arg.errorCode;
                            altListener.onError(new EvictionPolicy(errorCode));
                        }
                        break;
                }
                break;
            case 4:
                Message2 m4 = ((Message2) obj);
                int what4 = m4.what;
                switch (what4) {
                    case 0:
                        AudioTask task = ((AudioTask) m4.obj);
                        // Flush is forwarded only for the task's current message and only while
                        // flushPending is set; flushPending is not cleared here.
                        if (m4.equals(task.message)) {
                            AudioListener listener = task.listener;
                            if (listener != null && task.flushPending) {
                                task.listener.flush();
                            }
                        }
                        break;
                    default:
                        AudioTaskAlt task2 = ((AudioTaskAlt) m4.obj);
                        if (m4.equals(task2.message)) {
                            AudioListener listener = task2.listener;
                            if (listener != null && task2.flushPending) {
                                task2.listener.flush();
                            }
                        }
                        break;
                }
                break;
            case 5:
                Message2 m5 = ((Message2) obj);
                int what5 = m5.what;
                switch (what5) {
                    case 0:
                        AudioTask task = ((AudioTask) m5.obj);
                        if (m5.equals(task.message)) {
                            // started is set only when readyToStart is true, and nothing here
                            // resets it.
                            if (task.readyToStart) task.started = true;
                        }
                        break;
                    default:
                        AudioTaskAlt task2 = ((AudioTaskAlt) m5.obj);
                        if (m5.equals(task2.message)) {
                            if (task2.readyToStart) task2.started = true;
                        }
                        break;
                }
                break;
            case 6:
                // The index comes from a TargetMessage, and the target is cast to AudioTask for 0
                // or AudioTaskAlt otherwise, so a target of the wrong type throws
                // ClassCastException.
                TargetMessage t6 = ((TargetMessage) obj);
                int index = t6.what;
                Target target = t6.target;
                switch (index) {
                    case 0:
                        AudioListener listener = ((AudioTask) target).listener;
                        if (listener != null) {
                            listener.stop();
                        }
                        break;
                    default:
                        AudioListener altListener = ((AudioTaskAlt) target).listener;
                        if (altListener != null) {
                            altListener.stop();
                        }
                        break;
                }
                break;
            case 9:
                ((Listener) obj).getClass();
                return;
            default:
                ((Listener) obj).getClass();
                break;
        }
    }

    @Override
    public Object shouldRetry(Object input, Object result) {
        HttpRequest request = ((HttpRequest) input);
        HttpResponse2 response = ((HttpResponse2) result);
        URL url = response.redirectUrl;
        // A redirect URL yields a new request with the original method and body; null tells the
        // caller not to retry.
        if (url != null) {
            Logging.d("CctTransportBackend", "Following redirect to: %s", url);
            URL redirectUrl = response.redirectUrl;
            return new HttpRequest(redirectUrl, request.method, request.body);
        }
        return null;
    }

    public List parseList(String content)
            throws ParseFailure {
        // Passes false as the second argument; ParseFailure propagates to the caller.
        return ListParser.parse(content, false);
    }
}
