package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.HandlerThread;

import com.google.android.gms.cast.MediaInfo;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Each constructor fills the four untyped fields for a different use, and each method casts them
 * back to the types it expects. Calling a method on an instance built by another constructor
 * throws ClassCastException.
 */
public final class SessionState implements MessageReceiver {
  public Object payload;
  public Object name;
  public Object aux;
  public int refCount;

  public SessionState(String s) {
    this.refCount = -1;
    this.payload = s;
  }

  public SessionState(
      CastAnalyticsClient castAnalytics, String reason, int key, SharedPreferences prefs) {
    this.payload = castAnalytics;
    this.name = reason;
    this.refCount = key;
    this.aux = prefs;
  }

  /**
   * refCount holds the channel count here. name and aux each get one state slot per filter per
   * channel, so 3 filters on 2 channels give 6 floats each.
   */
  public SessionState(int filterSize, List filters) {
    this.refCount = filterSize;
    BiquadCoefficients[] coeffsArray =
        (BiquadCoefficients[]) ((Collection) filters).toArray(new BiquadCoefficients[0]);
    this.payload = coeffsArray;
    this.name = new float[filters.size() * filterSize];
    this.aux = new float[filters.size() * filterSize];
  }

  /**
   * Uses payload, refCount, name and aux; every other argument is -1 or null.
   */
  public final MediaInfo toMediaInfo() {
    return new MediaInfo(
        (String) this.payload,
        this.refCount,
        (String) this.name,
        (QueueContainer) this.aux,
        -1L,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        -1L,
        null,
        null,
        null,
        null);
  }

  // Runs each biquad section over interleaved channels, keeping per-channel state between calls.
  public final void applyFilter(float[] samples, int sampleCount) {
    float[] previousIn = (float[]) this.name;
    float[] previousOut = (float[]) this.aux;
    int channels = this.refCount;

    BiquadCoefficients[] filterArr = (BiquadCoefficients[]) this.payload;
    int filterCount = filterArr.length;

    // Sections run in series in list order, and each one rewrites the whole buffer in place.
    for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
      BiquadCoefficients coeffs = filterArr[filterIndex];
      float b0 = coeffs.b0;
      float b1 = coeffs.b1;
      float b2 = coeffs.b2;
      float a1 = coeffs.a1;
      float a2 = coeffs.a2;

      int baseIndex = filterIndex * channels;
      for (int channel = 0; channel < channels; channel++) {
        int stateIndex = baseIndex + channel;
        float x1 = previousIn[stateIndex];
        float x2 = previousOut[stateIndex];

        // Samples are interleaved, and sampleCount counts floats, not frames. With 2 channels and
        // sampleCount 8, channel 1 reads indices 1, 3, 5 and 7.
        for (int i = channel; i < sampleCount; i += channels) {
          float sample = samples[i];
          // The state is fed y1 with the tiny offset still in it, while the output has it removed.
          // This keeps the stored state from decaying into subnormal floats.
          float y1 = b0 * sample + x1 + 1.0E-20F;
          samples[i] = y1 - 1.0E-20F;
          // x1 and x2 are the two delay values of a transposed direct form II section. They are
          // stored in name and aux so the next call resumes where this one stopped.
          x1 = sample * b1 - y1 * a1 + x2;
          x2 = sample * b2 - y1 * a2;
        }

        previousIn[stateIndex] = x1;
        previousOut[stateIndex] = x2;
      }
    }
  }

  @Override
  public final void onMessage(Object obj) {
    Bundle bundle = (Bundle) obj;
    CastAnalyticsClient castAnalytics = (CastAnalyticsClient) this.payload;
    String reason = (String) this.name;
    int key = this.refCount;
    SharedPreferences prefs = (SharedPreferences) this.aux;

    DropDownHandler dropDownHandler = castAnalytics.config;
    Preconditions.checkNotNull(dropDownHandler);
    Diagnostics diagnostics = castAnalytics.transport;
    // key 2 registers both callbacks, 3 only the request and 1 only the events; any other key
    // registers nothing.
    if (key == 3 || key == 2) {
      AppVisibilityStub clock = castAnalytics.clock;
      RequestBuilder request = new RequestBuilder(castAnalytics, clock,reason);
      dropDownHandler.add(new CommandDispatcher(request));
      if (diagnostics != null) {
        CallbackHolder cb = new CallbackHolder(1, request);
        Diagnostics.logger.debug("register callback = %s", new Object[] {cb});
        Preconditions.ensureInitialized();
        diagnostics.callbacks.add(cb);
      }
    }
    if (key == 1 || key == 2) {
      AppVisibilityStub clock = castAnalytics.clock;
      ResultHandler events = new ResultHandler(prefs, castAnalytics, clock,bundle,reason);
      dropDownHandler.add(new SessionCallback2(6, events));
      if (diagnostics != null) {
        CallbackHolder cb = new CallbackHolder(0, events);
        Diagnostics.logger.debug("register callback = %s", new Object[] {cb});
        Preconditions.ensureInitialized();
        diagnostics.callbacks.add(cb);
      }
    }
  }

  public final void release() {
    // Every release needs a matching positive count, because checkState fails once refCount is 0.
    // Reaching 0 quits the thread and clears aux and name.
    synchronized (this.payload) {
      Assertions.checkState(this.refCount > 0);
      this.refCount--;
      if (this.refCount == 0) {
        HandlerThread handlerThread = (HandlerThread) this.aux;
        if (handlerThread != null) {
          handlerThread.quit();
          this.aux = null;
          this.name = null;
        }
      }
    }
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setAux(QueueContainer queueContainer) {
    this.aux = queueContainer;
  }

  public final void reset() {
    this.refCount = 1;
  }

  /**
   * A timeout and any other failure are reported with different codes. In both cases the Runnable
   * in name runs afterwards.
   */
  public final void onFailure(Throwable args) {
    BillingHelper billingHelper = (BillingHelper) this.aux;
    if (args instanceof TimeoutException) {
      billingHelper.reportFailure(AsyncTimeout.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT, 28, Options.DEFAULT);
      Logs.e("BillingClientTesting");
    } else {
      billingHelper.reportFailure(AsyncTimeout.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION, 28, Options.DEFAULT);
      Logs.e("BillingClientTesting");
    }
    ((Runnable) this.name).run();
  }

  public SessionState() {}
}
