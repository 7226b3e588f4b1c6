/*
 * Runs one of several small jobs chosen by caseIndex, with target and extra cast to the types that
 * kind expects. Kind 3 stops a piece of work for a token. Kinds 5 and 7 check a shared flag and,
 * if it is set, start a named thread that runs kind 6 or 8 with the same holder and flag; those
 * release the wake lock or Wi-Fi lock kept in the holder. Kind 9 either sets a future's result
 * from a task or cancels it, and the default kind cancels a tracked future once its source is
 * complete.
 */
package unnamed;

import android.net.wifi.WifiManager;
import android.os.PowerManager;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Kinds 3 and 5 to 9 and the default of TagEditorTask, moved out unchanged: library runnables that
 * had been merged into it (WorkManager's TimeLimiter timeout, media3's WakeLockManager
 * and WifiLockManager release, Guava's future cancellation forwarders). They read those libraries'
 * internals, so this file stays pending; no app code posts these kinds.
 */
public final class CopiedLibraryTask implements Runnable {
    /**
     * Any other value falls to the default branch; a target or extra of the wrong type for its
     * kind throws ClassCastException when run casts it.
     */
    public final int caseIndex;
    public final Object target;
    public final Object extra;

    /**
     * The arguments run target, kind, extra, unlike the field order, so callers pass the kind
     * second.
     */
    public CopiedLibraryTask(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 3:
                TimeoutScheduler timeoutScheduler = (TimeoutScheduler) this.target;
                WorkSpecId workToken = (WorkSpecId) this.extra;
                // Either null throws here, before stopWork is reached; 3 is passed on as it
                // stands.
                NullChecks.checkNotNullParameter(timeoutScheduler, "this$0");
                NullChecks.checkNotNullParameter(workToken, "$token");
                timeoutScheduler.owner.stopWork(workToken, 3);
                break;
            case 5:
                HolderWrapper holderWrapper = (HolderWrapper) this.target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.extra;
                BindingHolder bindingHolder = (BindingHolder) holderWrapper.tempFirst;
                bindingHolder.getClass();
                // The flag is read before the thread starts; a cleared flag skips the release
                // entirely.
                if (atomicBoolean.get()) {
                    Thread thread = new Thread(new CopiedLibraryTask(bindingHolder, 6, atomicBoolean), "ExoPlayer:WakeLockManager");
                    thread.start();
                    break;
                }
                break;
            case 6:
                BindingHolder bindingHolder2 = (BindingHolder) this.target;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.extra;
                // The flag is checked again under the holder's monitor, so clearing it after kind
                // 5 started the thread still skips the release; a null lock is skipped too.
                synchronized (bindingHolder2) {
                    if (atomicBoolean2.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) bindingHolder2.lock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                break;
            case 7:
                HolderWrapper holderWrapper2 = (HolderWrapper) this.target;
                AtomicBoolean atomicBoolean3 = (AtomicBoolean) this.extra;
                BindingHolder bindingHolder3 = (BindingHolder) holderWrapper2.tempFirst;
                bindingHolder3.getClass();
                // Works as kind 5, but for the Wi-Fi lock and with a thread running kind 8.
                if (atomicBoolean3.get()) {
                    Thread thread2 = new Thread(new CopiedLibraryTask(bindingHolder3, 8, atomicBoolean3), "ExoPlayer:WifiLockManager");
                    thread2.start();
                    break;
                }
                break;
            case 8:
                BindingHolder bindingHolder4 = (BindingHolder) this.target;
                AtomicBoolean atomicBoolean4 = (AtomicBoolean) this.extra;
                synchronized (bindingHolder4) {
                    if (atomicBoolean4.get()) {
                        WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) bindingHolder4.lock;
                        if (wifiLock != null) {
                            wifiLock.release();
                        }
                    }
                }
                break;
            case 9:
                ResultForwarder resultForwarder = (ResultForwarder) this.target;
                ResultFuture resultFuture = (ResultFuture) this.extra;
                // A CompletionState in the forwarder's source means cancel with interruption;
                // otherwise the task's call result is set, and anything call throws propagates out
                // of run.
                if (!(resultForwarder.tempFirst.tempFirst instanceof CompletionState)) {
                    resultFuture.setResult(resultForwarder.task.call());
                } else {
                    resultFuture.cancel(true);
                    break;
                }
                break;
            default:
                CancelPropagator cancelPropagator = (CancelPropagator) this.target;
                Future future = (TrackedFuture) this.extra;
                // Only a completed source cancels the future; otherwise this kind does nothing.
                if (cancelPropagator.source.tempFirst instanceof CompletionState) {
                    future.cancel(true);
                    break;
                }
                break;
        }
    }
}
