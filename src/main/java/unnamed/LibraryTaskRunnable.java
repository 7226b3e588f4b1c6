/*
 * Runs one deferred task chosen by kind, using up to three objects whose types depend on that
 * kind. Kind 0 flushes and releases an AudioTrack, posts a follow-up to a handler, and shuts the
 * shared release executor down once no active tracks remain. Kinds 2 and 3 deliver a call's
 * response or failure to its callback, kind 4 ends a view transition, kind 5 starts a font load on
 * the given executor, and kind 6 refreshes a binding's period list and state. Any other kind
 * completes a work item and notifies the processor's listeners.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import com.bumptech.glide.request.RequestCoordinator.RequestState;
import androidx.core.provider.FontsContractCompat;

/**
 * Kinds 0, 2 to 6 and the default of MultiTaskRunnable, moved out unchanged: library runnables
 * (media3's AudioTrack release and analytics period-queue update, Retrofit's executor call
 * callbacks, the fragment library's end of a view transition, emoji2's font loader, WorkManager's
 * Processor completion). They read those libraries' internals; the app creates none of them.
 */
public final class LibraryTaskRunnable implements Runnable {
    /**
     * Picks the branch in run; first, second and third must match the types that branch casts them
     * to.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind comes last here, after the three objects, unlike the field order.
     */
    public LibraryTaskRunnable(Object p0, Object p1, Object p2, int p3) {
        this.kind = p3;
        this.first = p0;
        this.second = p1;
        this.third = p2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                final AudioRouteManager audioRouteManager = (AudioRouteManager) this.third;
                // The finally block makes the follow-up post and the active-track count update
                // happen even when flush or release throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Posts only while the handler's thread is alive, since a message for a thread
                    // that has ended would not run.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new TaggedRunnable(7, audioRouteManager));
                    }
                    synchronized (AudioTrackWrapper.releaseQueue) {
                        // The shared count and executor are changed under releaseQueue's lock.
                        // When the count drops to 0 (for example, from 1), the executor is shut
                        // down and cleared.
                        int i = AudioTrackWrapper.activeAudioTrackCount - 1;
                        AudioTrackWrapper.activeAudioTrackCount = i;
                        if (i == 0) {
                            ExecutorService executorService = AudioTrackWrapper.releaseExecutor;
                            executorService.getClass();
                            executorService.shutdown();
                            AudioTrackWrapper.releaseExecutor = null;
                        }
                    }
                }
                return;
            }
            case 2: {
                AnimationCallback2 animationCallback = (AnimationCallback2) this.first;
                ResponseCallback callback = (ResponseCallback) this.second;
                ResponseWrapper response = (ResponseWrapper) this.third;
                DeliveringCall call = (DeliveringCall) animationCallback.call;
                // A canceled call is reported as an IOException failure even though a response
                // arrived, so this branch does not hand a response to the callback of a canceled
                // call.
                if (call.wrappedCall.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                return;
            }
            case 3: {
                AnimationCallback2 animationCallback = (AnimationCallback2) this.first;
                ResponseCallback callback = (ResponseCallback) this.second;
                Throwable throwable = (Throwable) this.third;
                // The throwable is passed to the callback exactly as it was received.
                callback.onFailure((DeliveringCall) animationCallback.call, throwable);
                return;
            }
            case 4: {
                androidx.fragment.app.au305 controller = (androidx.fragment.app.au305) this.first;
                View view = (View) this.second;
                androidx.fragment.app.au304 animationInfo = (androidx.fragment.app.au303) this.third;
                controller.à.endViewTransition(view);
                animationInfo.à();
                return;
            }
            case 5: {
                FontRequestHolder fontRequestHolder = (FontRequestHolder) this.first;
                Log2 log2 = (Log2) this.second;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    // A null font info means no provider is available; the exception then falls
                    // into the catch, which reports it and shuts the executor down.
                    FontsContractCompat.FontInfo read = EmojiFonts.get(fontRequestHolder.fontRequest);
                    if (read == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontHolder fontHolder = (FontHolder) read.holder;
                    // The executor is stored under the holder's lock before the load is started.
                    synchronized (fontHolder.lock) {
                        fontHolder.executor = threadPoolExecutor;
                    }
                    read.holder.load(new ExecutorCallback(log2, threadPoolExecutor));
                } catch (Throwable th) {
                    // On failure the executor is shut down here, because no load has been started
                    // on it.
                    log2.fail(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 6: {
                RequestState requestState = (RequestState) this.first;
                final ImmutableListBuilder immutableListBuilder = (ImmutableListBuilder) this.second;
                PeriodId periodId = (PeriodId) this.third;
                final PassThroughFunction passThroughFunction = requestState.target;
                // The built list's first entry becomes extra, and periodId becomes extra2, only
                // when the list is non-empty; an empty list leaves both fields as they were.
                ArrayBackedList build = immutableListBuilder.build();
                SongItemBinding songItemBinding = passThroughFunction.binding;
                PlayerInterface playerInterface = passThroughFunction.player;
                playerInterface.getClass();
                songItemBinding.getClass();
                songItemBinding.periods = ReadOnlyList.copyOf(build);
                if (!build.isEmpty()) {
                    songItemBinding.extra = (PeriodId) build.get(0);
                    periodId.getClass();
                    songItemBinding.extra2 = periodId;
                }
                // quaternary is recomputed only when it is unset, from the player, the new
                // periods, extra and primary.
                if (((PeriodId) songItemBinding.quaternary) == null) {
                    songItemBinding.quaternary = SongItemBinding.findPeriod(playerInterface, (ReadOnlyList) songItemBinding.periods, (PeriodId) songItemBinding.extra, (TimelineWindow) songItemBinding.primary);
                }
                // The state update reads the player's current position after the period fields are
                // in place.
                songItemBinding.updateState(((PlayerImpl) playerInterface).getPosition());
                return;
            }
            default: {
                final WorkProcessor workProcessor = (WorkProcessor) this.first;
                final Future future = (WorkFuture) this.second;
                final Result result = (Result) this.third;
                // z starts as true, so an interrupted or failed future still reports true to the
                // listeners.
                boolean z = true;
                try {
                    z = ((Boolean) future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused) {
                }
                // The work is removed only if the processor still holds this same result for its
                // id, so a newer result for that id is kept. Listeners are called while the lock
                // is still held.
                synchronized (workProcessor.lock) {
                    WorkGenerationalId entry = WorkKeys.fromKey(result.key);
                    String str = entry.workSpecId;
                    if (workProcessor.getWork(str) == result) {
                        workProcessor.removeWork(str);
                    }
                    LogTags.getInstance().getClass();
                    ArrayList listeners = workProcessor.listeners;
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((Listener) listeners.get(i)).onComplete(entry, z);
                    }
                }
                return;
            }
        }
    }
}
