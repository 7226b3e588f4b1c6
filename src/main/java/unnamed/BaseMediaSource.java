/*
 * Tracks the callers using a media source and counts which of them are enabled, so that subclass
 * hooks run once on the first enable, once on the last disable and once on the last release.
 * prepareSource pins the source to the first caller's looper and starts internal preparation only
 * for that caller. Later callers are sent the cached timeline at once if one exists.
 * refreshSourceInfo stores each new timeline and pushes it to every registered caller.
 * releaseSource clears all shared state when the last caller leaves and otherwise only disables
 * that caller.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource {

  /**
   * Set by the first prepareSource call and cleared when the last caller is released; enable
   * requires it to be non-null, so enabling before preparing throws.
   */
  public Looper looper;

  public Timeline timeline;

  public PlaybackSessionConfig mediaInfo;

  /**
   * Callers that have prepared the source, in registration order, which is the order
   * refreshSourceInfo notifies them; a caller added twice stays until it is released twice.
   */
  public final ArrayList mediaSourceListeners = new ArrayList<>(1);

  /**
   * Subset of callers that are currently enabled; its changes between empty and non-empty drive
   * onEnabled and onDisabled.
   */
  public final HashSet enabledListeners = new HashSet<>(1);

  public final ListenerRegistry mediaSourceEventDispatcher = new ListenerRegistry(new CopyOnWriteArrayList());

  public final ListenerRegistry drmEventDispatcher = new ListenerRegistry(new CopyOnWriteArrayList());

  public abstract MediaPeriodHandle createPeriod(MediaPeriodId mediaPeriodId, ComponentBuilderFactory allocator, long startPositionUs);

  public final void disable(MediaSourceListener mediaSourceListener) {
    HashSet listeners = this.enabledListeners;
    boolean wasEmpty = listeners.isEmpty();
    listeners.remove(mediaSourceListener);
    // Only a change from non-empty to empty calls onDisabled; removing an absent caller, or
    // leaving other callers enabled, does nothing.
    if (!wasEmpty && listeners.isEmpty()) {
      this.onDisabled();
    }
  }

  public void onDisabled() {}

  public final void enable(MediaSourceListener mediaSourceListener) {
    Objects.requireNonNull(this.looper);
    HashSet listeners = this.enabledListeners;
    boolean wasEmpty = listeners.isEmpty();
    listeners.add(mediaSourceListener);
    // Only the first enabled caller triggers onEnabled; adding a caller that is already in the set
    // changes nothing.
    if (wasEmpty) {
      this.onEnabled();
    }
  }

  public void onEnabled() {}

  public Timeline getTimeline() {
    return null;
  }

  public abstract MediaItem getMediaItem();

  public boolean canUpdateMediaItem() {
    return false;
  }

  public void updateMediaItem(MediaItem item) {}

  public final void prepareSource(MediaSourceListener caller, MediaTransferListener transferListener, PlaybackSessionConfig sessionConfig) {
    Looper myLooper = Looper.myLooper();
    Looper currentLooper = this.looper;
    // all callers have to prepare the source on the same looper
    Assertions.checkArgument(currentLooper == null || currentLooper == myLooper);
    this.mediaInfo = sessionConfig;
    // Read before this caller is registered, and used below to decide whether a late caller can be
    // served at once.
    Timeline currentTimeline = this.timeline;
    this.mediaSourceListeners.add(caller);
    // The first caller pins the looper and is counted as enabled directly, without onEnabled,
    // before the subclass starts preparing.
    if (this.looper == null) {
      this.looper = myLooper;
      this.enabledListeners.add(caller);
      this.prepareSourceInternal(transferListener);
      return;
    }
    // A later caller is enabled and sent a timeline only if one has already arrived; otherwise it
    // waits for refreshSourceInfo.
    if (currentTimeline != null) {
      this.enable(caller);
      caller.onSourceInfoRefreshed(currentTimeline);
    }
  }

  public abstract void prepareSourceInternal(MediaTransferListener transferListener);

  public final void refreshSourceInfo(Timeline timeline) {
    this.timeline = timeline;
    ArrayList listeners = this.mediaSourceListeners;
    // The size is read once, so callers registered during a callback are not notified in this
    // pass.
    int size = listeners.size();
    int i = 0;
    while (i < size) {
      Object listener = listeners.get(i);
      i++;
      ((MediaSourceListener) listener).onSourceInfoRefreshed(timeline);
    }
  }

  public abstract void releasePeriod(MediaPeriodHandle mediaPeriod);

  public final void releaseSource(MediaSourceListener caller) {
    ArrayList listeners = this.mediaSourceListeners;
    listeners.remove(caller);
    // With no callers left, the looper, timeline and config are reset, so a later prepareSource
    // starts fresh on any looper.
    if (listeners.isEmpty()) {
      this.looper = null;
      this.timeline = null;
      this.mediaInfo = null;
      this.enabledListeners.clear();
      this.releaseSourceInternal();
      return;
    }
    this.disable(caller);
  }

  public abstract void releaseSourceInternal();

  public abstract void resetState();

  public final void removeEventListener(MediaSourceEventListener eventListener) {
    CopyOnWriteArrayList listeners = this.mediaSourceEventDispatcher.listeners;
    // The loop walks a copy-on-write snapshot, so removing entries inside it is allowed; matching
    // is by identity, and every wrapper holding this listener is removed.
    for (ListenerWrapper wrapper : (CopyOnWriteArrayList<ListenerWrapper>) listeners) {
      if (wrapper.listener == eventListener) {
        listeners.remove(wrapper);
      }
    }
  }

  public final void removeDrmEventListener(DrmEventListener eventListener) {
    CopyOnWriteArrayList listeners = this.drmEventDispatcher.listeners;
    // Same identity-based removal as removeEventListener, applied to the DRM listener list.
    for (DrmListenerWrapper wrapper : (CopyOnWriteArrayList<DrmListenerWrapper>) listeners) {
      if (wrapper.listener == eventListener) {
        listeners.remove(wrapper);
      }
    }
  }
}
