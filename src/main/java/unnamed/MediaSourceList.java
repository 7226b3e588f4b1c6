/*
 * Maintains the ordered holders that make up a playlist, their window offsets and the lifecycle of
 * each child source. Inserting or removing holders shifts the offsets of the holders after them.
 * Once the list is prepared, added holders are prepared at once and recorded in a SourceRelease so
 * they can later be disabled or released. Periods map back to their holders by identity, and
 * releasing a period may disable deferred holders or release removed ones. createTimeline
 * recomputes every offset and wraps the holders in a PlaylistTimeline.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceList {

    public final PlaybackSessionConfig config;
    public final PlayerHost playerHost;
    public ShuffleOrder shuffleOrder;
    /**
     * Identity-keyed, so distinct period handles stay separate entries even if they compare equal.
     */
    public final IdentityHashMap mediaSourceByMediaPeriod;
    public final HashMap holdersByUid;
    public final ArrayList mediaSourceHolders;
    /**
     * Per holder, the source, callback and listener needed to disable or release it; filled by
     * prepareChildSource.
     */
    public final HashMap sourceReleases;
    /**
     * Holders to disable through releaseDeferredHolders once they own no periods.
     */
    public final HashSet deferredReleases;
    public boolean isPrepared;
    public PlaceholderMarker2 transferMarker;

    public MediaSourceList(PlayerHost playerHost, PlaybackSessionConfig config) {
        this.config = config;
        this.playerHost = playerHost;
        this.shuffleOrder = new ShuffleOrder();
        this.mediaSourceByMediaPeriod = new IdentityHashMap();
        this.holdersByUid = new HashMap();
        this.mediaSourceHolders = new ArrayList();
        this.sourceReleases = new HashMap();
        this.deferredReleases = new HashSet();
    }

    /**
     * Inserts the holders at consecutive positions starting at index, each placed right after its
     * predecessor's windows. Example: a 2-window holder inserted at 1 after a 3-window holder gets
     * offset 3, and the holders formerly at 1 and later shift by 2. The shuffle order is replaced
     * only for a nonempty list, and a new timeline is returned either way.
     */
    public final Timeline addMediaSources(int index, ArrayList holders, ShuffleOrder shuffleOrder) {
        if (!holders.isEmpty()) {
            this.shuffleOrder = shuffleOrder;

            for (int insertIndex = index; insertIndex < holders.size() + index; ++insertIndex) {
                MediaSourceHolder holder = (MediaSourceHolder) holders.get(insertIndex - index);
                // Position 0 has no predecessor, so its offset is 0. Both branches also clear the
                // removed flag and any stale period ids, so a holder can be reused.
                if (insertIndex > 0) {
                    MediaSourceHolder previous = (MediaSourceHolder) this.mediaSourceHolders.get(insertIndex - 1);
                    holder.windowOffset = previous.mediaSource.timeline.timeline.getWindowCount() + previous.windowOffset;
                    holder.isRemoved = false;
                    holder.mediaPeriods.clear();
                } else {
                    holder.windowOffset = 0;
                    holder.isRemoved = false;
                    holder.mediaPeriods.clear();
                }

                int windowCount = holder.mediaSource.timeline.timeline.getWindowCount();

                // Shift the window offsets of all holders after the insertion point
                for (int i = insertIndex; i < this.mediaSourceHolders.size(); ++i) {
                    ((MediaSourceHolder) this.mediaSourceHolders.get(i)).windowOffset += windowCount;
                }

                // The holder is added after the shift so its own offset is not shifted by its own
                // window count.
                this.mediaSourceHolders.add(insertIndex, holder);
                this.holdersByUid.put(holder.uid, holder);
                if (this.isPrepared) {
                    this.prepareChildSource(holder);
                    // With no live periods the holder is queued for deferred disabling; otherwise
                    // its source, if recorded, is disabled right away.
                    if (this.mediaSourceByMediaPeriod.isEmpty()) {
                        this.deferredReleases.add(holder);
                    } else {
                        SourceRelease release = (SourceRelease) this.sourceReleases.get(holder);
                        if (release != null) {
                            release.source.disable(release.callback);
                        }
                    }
                }
            }
        }

        return this.createTimeline();
    }

    public final Timeline createTimeline() {
        // An empty list yields Timeline.EMPTY and leaves the offsets untouched.
        if (this.mediaSourceHolders.isEmpty()) {
            return Timeline.EMPTY;
        } else {
            int index = 0;

            // Offsets are rebuilt from scratch as running window totals; for example, holders with
            // 2, 0 and 3 windows get 0, 2 and 2.
            for (int i = 0; i < this.mediaSourceHolders.size(); ++i) {
                MediaSourceHolder holder = (MediaSourceHolder) this.mediaSourceHolders.get(i);
                holder.windowOffset = index;
                index += holder.mediaSource.timeline.timeline.getWindowCount();
            }

            return new PlaylistTimeline(this.mediaSourceHolders, this.shuffleOrder);
        }
    }

    /**
     * Disables and drops every deferred holder that has no periods; holders that still own periods
     * stay queued.
     */
    public final void releaseDeferredHolders() {
        Iterator iterator = this.deferredReleases.iterator();

        while (iterator.hasNext()) {
            MediaSourceHolder holder = (MediaSourceHolder) iterator.next();
            if (holder.mediaPeriods.isEmpty()) {
                SourceRelease release = (SourceRelease) this.sourceReleases.get(holder);
                if (release != null) {
                    release.source.disable(release.callback);
                }

                // Removing through the iterator keeps the HashSet iteration valid.
                iterator.remove();
            }
        }

    }

    /**
     * Fully releases a child only once it has been removed from the list and has no periods left.
     * It undoes the listener registrations made in prepareChildSource and drops the child from the
     * deferred set.
     */
    public final void maybeReleaseChild(MediaSourceHolder mediaSourceHolder) {
        if (mediaSourceHolder.isRemoved && mediaSourceHolder.mediaPeriods.isEmpty()) {
            SourceRelease release = (SourceRelease) this.sourceReleases.remove(mediaSourceHolder);
            // Acts as a null check, so a holder with no recorded release throws
            // NullPointerException here.
            release.getClass();
            BaseMediaSource source = release.source;
            MediaSourceCallback callback = release.callback;
            TabIndicatorHelper eventListener = release.handler;
            source.releaseSource(callback);
            source.removeEventListener(eventListener);
            source.removeDrmEventListener(eventListener);
            this.deferredReleases.remove(mediaSourceHolder);
        }
    }

    /**
     * Registers one TabIndicatorHelper as both the media and the DRM event listener and records it
     * with a new callback in sourceReleases. It then prepares the source with the transfer marker
     * and the config.
     */
    public final void prepareChildSource(MediaSourceHolder mediaSourceHolder) {
        BaseMediaSource source = mediaSourceHolder.mediaSource;
        MediaSourceCallback callback = new MediaSourceCallback(1, this);
        TabIndicatorHelper eventListener = new TabIndicatorHelper(17);
        SourceRelease release = new SourceRelease(source, callback, eventListener);
        this.sourceReleases.put(mediaSourceHolder, release);
        String threadName = Internal.MAIN_HANDLER_THREAD_NAME;
        Looper myLooper = Looper.myLooper();
        // Falls back to the main looper on a thread that has no looper.
        Looper looper = myLooper == null ? Looper.getMainLooper() : myLooper;
        Handler handler = new Handler(looper, (Handler.Callback) null);

        source.getClass();
        ListenerRegistry eventDispatcher = source.mediaSourceEventDispatcher;

        CopyOnWriteArrayList eventListeners = eventDispatcher.listeners;
        ListenerWrapper eventWrapper = new ListenerWrapper();
        eventWrapper.listener = eventListener;
        eventListeners.add(eventWrapper);
        Looper myDrmLooper = Looper.myLooper();
        Looper drmLooper = myDrmLooper == null ? Looper.getMainLooper() : myDrmLooper;
        Handler drmHandler = new Handler(drmLooper, (Handler.Callback) null);

        ListenerRegistry drmDispatcher = source.drmEventDispatcher;
        CopyOnWriteArrayList drmListeners = drmDispatcher.listeners;
        DrmListenerWrapper drmWrapper = new DrmListenerWrapper();
        drmWrapper.listener = eventListener;
        drmListeners.add(drmWrapper);
        // Both listeners are registered before preparation starts, so they are in place for
        // anything dispatched from that point on.
        source.prepareSource(callback, this.transferMarker, this.config);
    }

    /**
     * Finds the owning holder by handle identity, releases the period in its source and removes
     * its id from the holder. The handle must be registered and must be a MaskingMediaPeriod;
     * otherwise getClass or the cast throws.
     */
    public final void releasePeriod(MediaPeriodHandle mediaPeriodHandle) {
        IdentityHashMap periods = this.mediaSourceByMediaPeriod;
        MediaSourceHolder holder = (MediaSourceHolder) periods.remove(mediaPeriodHandle);
        holder.getClass();

        holder.mediaSource.releasePeriod(mediaPeriodHandle);
        holder.mediaPeriods.remove(((MaskingMediaPeriod) mediaPeriodHandle).id);
        // The deferred holders are scanned only while other periods still exist.
        if (!periods.isEmpty()) {
            this.releaseDeferredHolders();
        }

        // Checked last, so a removed holder whose final period just went away is released now.
        this.maybeReleaseChild(holder);
    }

    /**
     * Removes the holders in [i, i2) from the highest index down, which keeps the lower indices
     * valid; for example, i=1 and i2=3 removes index 2 and then index 1. Each removal shifts the
     * later offsets down by the removed window count. A removed holder that is prepared and still
     * owns periods waits for releasePeriod.
     */
    public final void removeMediaSourceRange(int i, int i2) {
        for (int index = i2 - 1; index >= i; index--) {
            ArrayList holders = this.mediaSourceHolders;
            MediaSourceHolder remove = (MediaSourceHolder) holders.remove(index);
            this.holdersByUid.remove(remove.uid);
            // Negated so that the loop below subtracts it from the later offsets.
            int windowCount = -remove.mediaSource.timeline.timeline.getWindowCount();
            for (int i5 = index; i5 < holders.size(); i5++) {
                ((MediaSourceHolder) holders.get(i5)).windowOffset += windowCount;
            }
            remove.isRemoved = true;
            if (this.isPrepared) {
                maybeReleaseChild(remove);
            }
        }
    }
}
