/*
 * Runs one deferred action chosen by kind over three untyped payloads. Kind 0 places a balloon's
 * arrow along the edge facing its anchor, and kind 1 toggles four WorkManager constraint-proxy
 * components from broadcast extras. Kind 2 drives an app-bar fling frame by frame, kind 3 runs a
 * task and posts its result, and kind 4 runs a blocking save. Kinds 5 to 11 start work, run an
 * animation or forward billing and Cast calls. Any other kind routes a Cast message by namespace.
 * Each constructor arranges its arguments into the payload slots that its branch casts.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.cast.CastDevice;
import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

// Runs one of several deferred actions, selected by kind.
public final class DispatchRunnable implements Runnable {
    
    /**
     * Selects the branch in run(). Values above 11 all reach the Cast-registry branch.
     */
    public final int kind;
    
    /**
     * The payload fields are not final, so they can be filled after construction; the no-arg
     * constructor leaves them null.
     */
    public Object payloadA;
    
    public Object payloadB;
    
    public Object payloadC;
    
    /**
     * Kind 3 casts payloadA to ValueTask, payloadB to ResultHandler and payloadC to Handler, so
     * all three must be assigned before run().
     */
    public DispatchRunnable() {
        this.kind = 3;    
    }
    
    public DispatchRunnable(Object payloadA, Object payloadB, Object payloadC, int kind) {
        this.kind = kind;
        this.payloadA = payloadA;
        this.payloadB = payloadB;
        this.payloadC = payloadC;
    }
    
    /**
     * Kind 12 runs the default branch: registry in payloadA, namespace in payloadB, message text
     * in payloadC.
     */
    public DispatchRunnable(CastMessageBus castMessageBus, CastChannelRegistry castChannelRegistry, String versionedNamespace, String payloadUtf) {
        this.kind = 12;
        this.payloadA = castChannelRegistry;
        this.payloadB = versionedNamespace;
        this.payloadC = payloadUtf;
    }
    
    /**
     * Null-checking the processor here makes kind 5 fail at construction rather than inside run().
     */
    public DispatchRunnable(Processor processor, StartStopToken workSpecId, WorkerParameters.RuntimeExtras updatedTorrentMessage) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(processor, "processor");
        this.payloadA = processor;
        this.payloadB = workSpecId;
        this.payloadC = updatedTorrentMessage;
    }
    
    /**
     * The behaviour goes to payloadB and the parent to payloadA, swapped from parameter order to
     * match what case 2 reads.
     */
    public DispatchRunnable(ScrollBehavior trightScrollBehavior, CoordinatorLayout parent, View child) {
        this.kind = 2;
        this.payloadB = trightScrollBehavior;
        this.payloadA = parent;
        this.payloadC = child;
    }
    
    /**
     * The view goes to payloadC, the holder to payloadA and the animator to payloadB, matching
     * case 6.
     */
    public DispatchRunnable(final View view, AnimationHelper helper, BindingHolder holder, ValueAnimator valueAnimator) {
        this.kind = 6;
        this.payloadC = view;
        this.payloadA = holder;
        this.payloadB = valueAnimator;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                // Positions the arrow along the balloon edge that faces the anchor.
                final View anchor = (View) this.payloadC;
                final AppCompatImageView arrow = (AppCompatImageView) this.payloadA;
                final Balloon main = (Balloon) this.payloadB;
                final RequestHolder holder = main.tempFirst;
                ((AppCompatImageView) holder.arrow).setVisibility(View.VISIBLE);
                final BalloonBuilder builder = main.builder;
                switch (builder.edge) {
                    case TOP, BOTTOM -> {
                        // TOP and BOTTOM edges slide the arrow horizontally with setX.
                        final View inflate = (RelativeLayout) holder.quaternary;
                        final int[] location = { 0, 0 };
                        inflate.getLocationOnScreen(location);
                        final int rootViewX = location[0];
                        final int[] location2 = { 0, 0 };
                        anchor.getLocationOnScreen(location2);
                        final int n = location2[0];
                        float n2 = 0;
                        // The default offset is arrowSize × arrowPosition. Because n2 is 0,
                        // maximumRight is simply the balloon width minus that offset.
                        float min = builder.arrowSize * builder.arrowPosition + n2;
                        final float maximumRight = main.getWidth() - min - n2 - n2;
                        final float n4 = builder.arrowSize / 2.0f;
                        switch (builder.alignment) {
                            case ALIGN_BALLOON:
                                // Centres the arrow at a fraction of the body width. With width
                                // 200, rate 0.5 and arrow 20, x is 100 − 10 = 90.
                                min = ((RelativeLayout) holder.extra2).getWidth() * builder.arrowPositionRate - n4;
                                break;
                            case ALIGN_ANCHOR:
                                // An anchor lying entirely left of the balloon's left edge keeps
                                // the default offset.
                                if (anchor.getWidth() + n < rootViewX) {
                                    break;
                                }
                                if (main.getWidth() + rootViewX >= n) {
                                    // Example: anchor width 100 at x 300, balloon at x 200 with
                                    // width 300, rate 0.5 and arrow 20 gives 50 + 300 − 200 − 10 =
                                    // 140. That lies between 40 and 260, so x is 140.
                                    final float maximumLeft = anchor.getWidth() * builder.arrowPositionRate + n - rootViewX - n4;
                                    // Candidates within two arrow sizes of the left keep the
                                    // default offset, and those past width − 2 × arrowSize use
                                    // maximumRight.
                                    if (maximumLeft <= builder.arrowSize * 2) {
                                        break;
                                    }
                                    if (!(maximumLeft > main.getWidth() - builder.arrowSize * 2)) {
                                        min = maximumLeft;
                                        break;
                                    }
                                }
                                // Also reached when the balloon's right edge is left of the
                                // anchor's left edge.
                                min = maximumRight;
                                break;
                            default:
                                // Any alignment other than the two handled throws.
                                throw new CoroutineStateException();
                        }
                        arrow.setX(min);
                    }
                    case LEFT, RIGHT -> {
                        final View inflate2 = (RelativeLayout) holder.quaternary;
                        final int[] location3 = { 0, 0 };
                        inflate2.getLocationOnScreen(location3);
                        // Both Y values subtract the same status-bar offset, so their difference
                        // and the comparisons below are unchanged by it.
                        final int rootViewY = location3[1] - main.getStatusBarOffset();
                        final int[] location4 = { 0, 0 };
                        anchor.getLocationOnScreen(location4);
                        final int n5 = location4[1] - main.getStatusBarOffset();
                        final float n6 = 0;
                        float min2 = builder.arrowSize * builder.arrowPosition + n6;
                        // Unlike the horizontal case, the bottom limit also subtracts arrowMargin.
                        final float maximumBottom = main.getHeight() - min2 - n6 - builder.arrowMargin;
                        // Integer division truncates, so an arrow size of 15 gives a half of 7.
                        final int n8 = builder.arrowSize / 2;
                        switch (builder.alignment) {
                            case ALIGN_BALLOON:
                                min2 = ((RelativeLayout) holder.extra2).getHeight() * builder.arrowPositionRate - n8;
                                break;
                            case ALIGN_ANCHOR:
                                if (anchor.getHeight() + n5 < rootViewY) {
                                    break;
                                }
                                // Same clamping rules as the horizontal case, applied to heights
                                // and Y positions.
                                if (main.getHeight() + rootViewY >= n5) {
                                    final float maximumTop = anchor.getHeight() * builder.arrowPositionRate + n5 - rootViewY - n8;
                                    if (maximumTop <= builder.arrowSize * 2) {
                                        break;
                                    }
                                    if (!(maximumTop > main.getHeight() - builder.arrowSize * 2)) {
                                        min2 = maximumTop;
                                        break;
                                    }
                                }
                                min2 = maximumBottom;
                                break;
                            default:
                                throw new CoroutineStateException();
                        }
                        arrow.setY(min2);
                    }
                }
            }
            case 1 -> {
                final BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)this.payloadC;
                final Context applicationContext = (Context)this.payloadB;
                final Intent intent = (Intent)this.payloadA;
                try {
                    // A missing extra reads as false, which disables that proxy component.
                    final boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    final boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    final boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    final boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    final WorkLogger instance = WorkLogger.getInstance();
                    final int updateId = ConstraintProxyUpdateReceiver.à;
                    instance.getClass();
                    ComponentEnabler.setEnabled(applicationContext, ConstraintProxy.BatteryNotLowProxy.class, booleanExtra);
                    ComponentEnabler.setEnabled(applicationContext, ConstraintProxy.BatteryChargingProxy.class, booleanExtra2);
                    ComponentEnabler.setEnabled(applicationContext, ConstraintProxy.StorageNotLowProxy.class, booleanExtra3);
                    ComponentEnabler.setEnabled(applicationContext, ConstraintProxy.NetworkStateProxy.class, booleanExtra4);
                }
                finally {
                    // Finishing in finally ends the broadcast's pending result even if enabling a
                    // component throws.
                    pendingResult.finish();
                }
            }
            case 2 -> {
                final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.payloadA;
                final ScrollBehavior headerBehavior = (ScrollBehavior) this.payloadB;
                final View layout = (View) this.payloadC;
                // A null layout or scroller ends the loop without reposting.
                if (layout != null) {
                    final OverScroller scroller = headerBehavior.scroller;
                    if (scroller != null) {
                        // While the scroller still runs, the current Y is applied and the runnable
                        // re-posts itself for the next animation frame. It stops once
                        // computeScrollOffset returns false.
                        if (scroller.computeScrollOffset()) {
                            headerBehavior.applyScrollOffset(coordinatorLayout, layout, headerBehavior.scroller.getCurrY());
                            layout.postOnAnimation(this);
                        }
                        else {
                            // These casts require the behaviour to be an AppBarLayout.BaseBehavior
                            // and the child an AppBarLayout.
                            final AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior)headerBehavior;
                            final AppBarLayout appBarLayout = (AppBarLayout)layout;
                            baseBehavior.a̡(coordinatorLayout, appBarLayout);
                            if (appBarLayout.a̎) {
                                appBarLayout.ă(appBarLayout.ȧ(AppBarLayout.BaseBehavior.a̞(coordinatorLayout)));
                            }
                        }
                    }
                }
            }
            case 3 -> {
                Object call = null;
                try {
                    // An exception leaves the result null, and that null result is still posted.
                    call = ((ValueTask) this.payloadA).call();
                }
                catch (Exception ex) {}
                final ResultHandler resultHandler = (ResultHandler) this.payloadB;
                ((Handler) this.payloadC).post(new DeferredRemovalRunnable(resultHandler, 9, call));
            }
            case 4 -> {
                final ChunkQueue response = (ChunkQueue) this.payloadA;
                try {
                    // Runs the save blocking, on the response's context minus the
                    // AlbumFilterKt.KEY element. Any Throwable is passed to response.fail instead
                    // of propagating.
                    CoroutineRunner.runBlocking(response.context.minusKey(AlbumFilterKt.KEY),
                            new SaveTagsAction((TransactionDatabase) this.payloadB, response, (StageLambda) this.payloadC, null));
                } catch (Throwable throwable) {
                    response.fail(throwable);
                }
            }
            case 5 -> ((Processor) this.payloadA).startWork((StartStopToken) this.payloadB, (WorkerParameters.RuntimeExtras) this.payloadC);
            case 6 -> {
                // Binding happens before the animator starts, so the first animation frame acts on
                // the bound view.
                ViewAnimations.bind((View) this.payloadC, (BindingHolder) this.payloadA);
                ((ValueAnimator) this.payloadB).start();
            }
            case 7 -> {
                final ClientConfig clientConfig = (ClientConfig) this.payloadA;
                final BillingResultDispatcher billingResultDispatcher = (BillingResultDispatcher) this.payloadB;
                final ErrorLogger errorLogger = (ErrorLogger) this.payloadC;
                final AsyncTimeout asyncTimeout = AsyncTimeout.EXECUTE_ASYNC_TIMEOUT;
                final BillingResult defaultResult = Options.defaultResult;
                // The timeout is reported with the default result before that result is dispatched
                // along with the logger's message.
                clientConfig.dispatchTimeout(asyncTimeout, 4, defaultResult);
                billingResultDispatcher.dispatchResultWithMessage(defaultResult, errorLogger.getMessage());
            }
            case 8 -> {
                final SessionCallbacks2 payloadA = (SessionCallbacks2) this.payloadA;
                final HashMap namespaceChannels = payloadA.client.namespaceChannels;
                final String versionedNamespace = (String) this.payloadB;
                NamespaceListener value;
                // The map lock is held only for the lookup, and onMessage runs outside it.
                synchronized (namespaceChannels) {
                    value = (NamespaceListener) namespaceChannels.get(versionedNamespace);
                }
                if (value != null) {
                    final String message = (String) this.payloadC;
                    final CastDevice castDevice = payloadA.client.castDevice;
                    ((NamespaceChannel) value).onMessage(message);
                }
                else {
                    // A message for an unregistered namespace is logged and dropped.
                    CastSessionClient.LOG.warn("Discarded message for unknown namespace '%s'", versionedNamespace);
                }
            }
            // Kinds 9 to 11 delegate directly to static DispatchHelper methods with the three
            // payloads.
            case 9 -> DispatchHelper.dispatchPurchases((DispatchHelper) this.payloadA, (PurchaseList) this.payloadB, (PurchaseResultDispatcher) this.payloadC);
            case 10 -> DispatchHelper.dispatchResultFor((DispatchHelper) this.payloadA, (ErrorLogger) this.payloadB, (BillingResultDispatcher) this.payloadC);
            case 11 -> DispatchHelper.dispatchResultError((DispatchHelper) this.payloadA, (ErrorLogger) this.payloadB, (BillingResultDispatcher) this.payloadC);
            default -> {
                final CastChannelRegistry registry = (CastChannelRegistry) this.payloadA;
                final NamespaceListener value2;
                // Same lookup-then-deliver pattern as case 8, but over the registry's
                // namespaceHandlers map and its own log.
                synchronized (registry.namespaceHandlers) {
                    value2 = (NamespaceListener) registry.namespaceHandlers.get((String) this.payloadB);
                }
                if (value2 != null) {
                    ((NamespaceChannel) value2).onMessage((String) this.payloadC);
                }
                else {
                    CastChannelRegistry.LOG.warn("Discarded message for unknown namespace '%s'", (String) this.payloadB);
                }
            }
        }
    }
}
