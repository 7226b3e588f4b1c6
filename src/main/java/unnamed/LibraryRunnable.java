/*
 * Runs one of several deferred tasks chosen by taskType, each casting the shared target to the
 * type that kind expects. Kind 0 flushes an audio sink once its counter is high enough. Kind 1
 * fetches a downloadable font, builds its typeface and metadata, and reports success or failure to
 * the callback under the request's lock. Kind 8 deactivates and releases a media session, kind 12
 * recomputes the bandwidth estimate after a network type change, kind 16 schedules a tracking
 * LiveData refresh, and kind 18 continues a side sheet's settle. Any other taskType does nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.session.MediaSession;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvefen.music.R;
import com.pelvefen.music.service.MusicService;
import com.pelvefen.music.widget.OdometerTextView;
import com.pelvefen.music.widget.preference.InlineSliderView;
import com.pelvefen.music.widget.viewpager2.ViewPager2;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.core.provider.FontsContractCompat;

/**
 * Kinds 0, 1, 8, 12, 16 and 18 of TaskRunnable2, moved out unchanged: library runnables that had
 * been merged into it (media3's audio sink flush, androidx.emoji2's font request
 * loader, MediaSessionCompat's release, media3's bandwidth meter network update, Room's tracking
 * LiveData refresh, Material's SideSheetBehavior settle). They read those libraries' internals, so
 * this file stays pending; no app code posts these kinds.
 */
public final class LibraryRunnable implements Runnable {
    /**
     * Chooses the branch in run; target must be of the type that branch casts to, or run throws
     * ClassCastException.
     */
    public final int taskType;
    public final Object target;

    public LibraryRunnable(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Runs for kind 12. The holder is reached through targetRef, and nothing happens when that
     * yields null.
     */
    private final void updateNetworkState() {
        ListenerHolder3 relay = (ListenerHolder3) target;
        BandwidthMeterHolder holder = (BandwidthMeterHolder) relay.targetRef.get();
        if (holder != null) {
            NetworkStateTracker observer = relay.tracker;
            int networkType;
            // The tracker's last network type is read under the tracker's own lock, which is
            // released before the estimator's lock is taken, so this method never holds both at
            // once.
            synchronized (observer.lock) {
                networkType = observer.lastState;
            }
            BandwidthEstimator estimator = holder.estimator;
            synchronized (estimator) {
                int currentType = estimator.networkType;
                // The estimator changes only on its first network type (current type 0) or when it
                // resets on every change. When the type is unchanged and a country is already
                // known, it returns early and keeps its estimate.
                if (currentType == 0 || estimator.resetOnNetworkTypeChange) {
                    if (currentType == networkType && estimator.countryCode != null) {
                        return;
                    }
                    estimator.networkType = networkType;
                    // Types 0, 1 and 8 leave the estimate unchanged.
                    if (networkType != 1 && networkType != 0 && networkType != 8) {
                        // The country code is worked out once and then cached: it comes from the
                        // telephony network country when that is available and non-empty,
                        // otherwise from the default locale.
                        if (estimator.countryCode == null) {
                            Context context = estimator.context;
                            String fallback = LocaleConstants.value;
                            String countryCode;
                            TelephonyManager telephonyManager;
                            String networkCountryIso;
                            if (context != null
                                    && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                    && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                countryCode = StringHelpers.normalizeCountryCode(networkCountryIso);
                            } else {
                                countryCode = StringHelpers.normalizeCountryCode(Locale.getDefault().getCountry());
                            }
                            estimator.countryCode = countryCode;
                        }
                        // Resets the estimate to the starting value for the new type. Listeners
                        // are notified only when that value differs from the last one reported,
                        // each through a post to its own handler, and released listeners are
                        // skipped.
                        estimator.bitrateEstimate = estimator.initialBitrateFor(networkType);
                        estimator.clock.getClass();
                        SystemClock.elapsedRealtime();
                        long bitrate = estimator.bitrateEstimate;
                        if (bitrate != estimator.lastReportedBitrate) {
                            estimator.lastReportedBitrate = bitrate;
                            for (ListenerHolder listener : (CopyOnWriteArrayList<ListenerHolder>) estimator.eventDispatcher.listeners) {
                                if (!listener.released) {
                                    listener.handler.post(new BitrateNotifyTask(listener, bitrate));
                                }
                            }
                        }
                        // Clearing the samples means later estimates are built only from
                        // measurements taken on the new network.
                        estimator.slidingPercentile.samples.clear();
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                AudioTaskAlt task = (AudioTaskAlt) target;
                // Flushes once elapsedMs reaches 300000 and resets the counter to 0; smaller
                // values leave the sink untouched.
                if (task.elapsedMs >= 300000L) {
                    task.sink.flush();
                    task.elapsedMs = 0L;
                }
                return;
            }

            case 1: {
                FontRequestLoader fontRequest = (FontRequestLoader) target;
                Object lock = fontRequest.lock;
                // With no callback there is nobody to report to, so the fetch is skipped entirely.
                synchronized (lock) {
                    if (fontRequest.callback == null) {
                        return;
                    }
                }

                Throwable loadError;
                try {
                    FontsContractCompat.FontInfo fontInfo = fontRequest.fetchFont();
                    int resultCode = fontInfo.getResultCode();
                    // Any result code other than 0, including 2, ends in the exception below and
                    // is reported through onFailed.
                    if (resultCode == 2) {
                        Object retryLock = fontRequest.lock;
                        synchronized (retryLock) {
                            // Only waits until the lock is free.
                        }
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    CacheHolder2 metadataRepo;
                    try {
                        Method beginSection = TraceHelper.traceMethod;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        AppHelpers fontBuilder = fontRequest.fontProviderHelper;
                        Context context = fontRequest.context;
                        fontBuilder.getClass();
                        FontsContractCompat.FontInfo[] fonts = new FontsContractCompat.FontInfo[] { fontInfo };
                        MathUtils2 typefaceCompat = TypefaceFactory.impl;
                        RuntimeHelpers.beginSection("TypefaceCompat.createFromFontInfo");

                        Typeface typeface;
                        try {
                            typeface = typefaceCompat.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }

                        MappedByteBuffer fontBuffer = SharedUtils.mapFile(fontRequest.context, fontInfo.getUri());
                        // Both the mapped font file and the typeface must be present; if either is
                        // null, the load becomes a failure reported to onFailed.
                        if (fontBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new CacheHolder2(typeface, Log2.readMetadata(fontBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }

                    // The callback is read again under the lock and skipped when it is null. The
                    // success path and the failure path both call cleanUp afterwards.
                    synchronized (fontRequest.lock) {
                        Log2 config = fontRequest.callback;
                        if (config != null) {
                            config.onLoaded(metadataRepo);
                        }
                    }
                    fontRequest.cleanUp();
                    return;
                } catch (Throwable fetchError) {
                    loadError = fetchError;
                }

                synchronized (fontRequest.lock) {
                    Log2 config = fontRequest.callback;
                    if (config != null) {
                        config.onFailed(loadError);
                    }
                }
                fontRequest.cleanUp();
                return;
            }

            case 8: {
                MediaSessionController controller = (MediaSessionController) target;
                // The session is deactivated, and its callbacks are stopped and unlinked from both
                // the native and compat sessions, before the native session is released.
                controller.mediaSession.setActive(false);

                NativeSessionHolder impl = (NativeSessionHolder) controller.mediaSession.impl;
                impl.callbacks.kill();

                MediaSession nativeSession = impl.mediaSession;
                nativeSession.setCallback(null);
                impl.compatSession.callbackRef.set(null);
                nativeSession.release();
                return;
            }

            case 12:
                updateNetworkState();
                return;

            case 16: {
                TablesLiveData liveData = (TablesLiveData) target;
                // The observer count is read first. compareAndSet lets only one refresh be pending
                // at a time; when there are no observers, the flag is still set but nothing is
                // launched.
                boolean hasObservers = liveData.activeObservers > 0;
                if (liveData.refreshPending.compareAndSet(false, true) && hasObservers) {
                    CoroutineScope scope = liveData.database.coroutineScope;
                    // A missing coroutineScope is treated as an error rather than skipping the
                    // refresh.
                    if (scope == null) {
                        RuntimeHelpers.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    ParcelWriter.launch(scope, liveData.queryContext, null, new ObserveCoroutine(liveData, null, 0), 2);
                }
                return;
            }

            case 18: {
                SettleRunnable holder = (SettleRunnable) target;
                // posted is reset on every run, whichever branch follows.
                holder.posted = false;

                SideSheetBehavior behavior = holder.behavior;
                DragHelper dragHelper = behavior.ä;
                // While the drag helper is still settling, the settle continues toward
                // targetState. Otherwise the branch below runs only when ȧ equals 2, and in any
                // other case the run ends with no further effect.
                if (dragHelper != null && dragHelper.isSettling()) {
                    holder.continueSettling(holder.targetState);
                } else if (behavior.ȧ == 2) {
                    behavior.a̘(holder.targetState);
                }
                return;
            }
        }
    }
}
