/*
 * Object with four loose fields that each entry point reads differently. They can supply arguments
 * to a MediaInfo constructor, or inputs for registering cast analytics callbacks. They can also
 * hold a reference count that guards a handler thread, or a billing helper and a follow-up
 * runnable for failures. Callers must fill the fields, through a constructor and the setters, in
 * the shapes the invoked method casts to.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.HandlerThread;

import com.google.android.gms.cast.MediaInfo;

import java.util.concurrent.TimeoutException;

public final class SessionState implements MessageReceiver {
  public Object payload;
  public Object name;
  public Object aux;
  public int refCount;

  /**
   * Starts refCount at -1, so release fails its state check until reset sets the count to 1.
   */
  public SessionState(String s) {
    this.refCount = -1;
    this.payload = s;
  }

  /**
   * Field roles for onMessage: payload is the analytics client, name the reason, refCount the key
   * that chooses which callbacks register, and aux the preferences.
   */
  public SessionState(
      CastAnalyticsClient castAnalytics, String reason, int key, SharedPreferences prefs) {
    this.payload = castAnalytics;
    this.name = reason;
    this.refCount = key;
    this.aux = prefs;
  }

  /**
   * Only four arguments come from fields; the rest are fixed at -1 or null.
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
    // Key 2 registers both the request callback and the result callback. Key 3 registers only the
    // first, key 1 only the second, and any other key registers neither.
    if (key == 3 || key == 2) {
      AppVisibilityStub clock = castAnalytics.clock;
      RequestBuilder request = new RequestBuilder(castAnalytics, clock,reason);
      dropDownHandler.add(new CommandDispatcher(request));
      // The diagnostics transport is optional; without it, callbacks are added to the config
      // handler only.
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
    // Locks on payload, so concurrent releases share one monitor; payload must be non-null.
    synchronized (this.payload) {
      // A release without a positive count fails this state check.
      Assertions.checkState(this.refCount > 0);
      this.refCount--;
      // At zero, a present handler thread is quit and both aux and name are cleared.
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

  /**
   * Setting the count to 1 means the next release drops it to zero and quits the thread.
   */
  public final void reset() {
    this.refCount = 1;
  }

  /**
   * Timeouts and other errors report different failure kinds with the same remaining arguments.
   * The runnable in name then runs in both cases, so aux must hold a BillingHelper and name a
   * Runnable.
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

  /**
   * Leaves every field null and refCount at 0, so release fails its check until reset is called.
   */
  public SessionState() {}
}
