/*
 * Mutable description of one timeline window: uid, media item, manifest, seek, dynamic and live
 * settings, timing values and the range of period indexes it covers. A static block builds one
 * placeholder MediaItem shared by every window that has no item of its own. set refills the fields
 * from a media item and flags, resetting uid, manifest, start times, duration and period indexes
 * to fixed values. equals and hashCode compare the same fields and both leave manifest out.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TimelineWindow {
   /**
    * A unique object, so under Objects.equals it matches only itself.
    */
   public static final Object PLACEHOLDER_UID = new Object();
   public static final MediaItem PLACEHOLDER_TIMELINE;

   static {
      ConfigBuilder configBuilder = new ConfigBuilder(16);
      ImmutableListIterator streamKeys = MediaSourceFactory.EMPTY_ITERATOR;
      DefaultMap callback = DefaultMap.DEFAULT_LISTENER;
      List subtitleConfigurations = Collections.EMPTY_LIST;
      MediaMetadata metadata = MediaMetadata.EMPTY;
      Uri uri = Uri.EMPTY;
      // Uri.EMPTY is not null, so this branch always builds a tag.
      MediaItemTag localConfig = uri != null ? new MediaItemTag(uri, callback) : null;
      // Built once at class load and shared by every window without a media item.
      PLACEHOLDER_TIMELINE = new MediaItem("androidx.media3.common.Timeline", new ScopeHelper(configBuilder), localConfig, new LiveConfiguration(), RendererConfig.EMPTY_CONFIG, metadata);
      HashUtils.checkValues(1, 2, 3, 4, 5);
      HashUtils.checkValues(6, 7, 8, 9, 10);
      Defaults.reserveId(11);
      Defaults.reserveId(12);
      Defaults.reserveId(13);
   }

   /**
    * A new window starts with the placeholder uid and media item and every other field at zero,
    * false or null.
    */
   public Object uid = PLACEHOLDER_UID;
   public MediaItem mediaItem;
   public Object manifest;
   public boolean isSeekable;
   public boolean isDynamic;
   public LiveConfiguration liveConfiguration;
   public boolean isPlaceholder;
   public long defaultPositionUs;
   public long durationUs;
   public long positionInFirstPeriodUs;
   public long windowStartTimeMs;
   public long presentationStartTimeMs;
   public int firstPeriodIndex;
   public int lastPeriodIndex;

   public TimelineWindow() {
      this.mediaItem = PLACEHOLDER_TIMELINE;
   }

   public final boolean hasLiveConfiguration() {
      return this.liveConfiguration != null;
   }

   public final void set(MediaItem mediaInput, boolean isSeekable, boolean isDynamic, LiveConfiguration liveConfig,
                         long defaultPositionInput, long periodDurationInput) {
      this.uid = PLACEHOLDER_UID;
      // A null media item falls back to the shared placeholder.
      this.mediaItem = mediaInput != null ? mediaInput : PLACEHOLDER_TIMELINE;

      MediaItemTag localConfig = mediaInput != null ? mediaInput.localConfiguration : null;

      this.manifest = null;
      // All three times go to -9223372036854775807 (Long.MIN_VALUE + 1), whatever they held
      // before.
      this.presentationStartTimeMs = -9223372036854775807L;
      this.windowStartTimeMs = -9223372036854775807L;
      this.durationUs = -9223372036854775807L;
      this.isSeekable = isSeekable;
      this.isDynamic = isDynamic;
      this.liveConfiguration = liveConfig;
      this.defaultPositionUs = defaultPositionInput;
      // The last argument lands in positionInFirstPeriodUs, while durationUs stays at the value
      // set above.
      this.positionInFirstPeriodUs = periodDurationInput;
      // Both period indexes go to 0 and isPlaceholder to false, whatever the window held before.
      this.firstPeriodIndex = 0;
      this.lastPeriodIndex = 0;
      this.isPlaceholder = false;
   }

   public boolean equals(Object other) {
      if (this == other) return true;
      if (other == null || TimelineWindow.class != other.getClass()) return false;
      TimelineWindow window = (TimelineWindow) other;
      return Objects.equals(uid, window.uid)
              && Objects.equals(mediaItem, window.mediaItem)
              && Objects.equals(liveConfiguration, window.liveConfiguration)
              && presentationStartTimeMs == window.presentationStartTimeMs
              && windowStartTimeMs == window.windowStartTimeMs
              && durationUs == window.durationUs
              && isSeekable == window.isSeekable
              && isDynamic == window.isDynamic
              && isPlaceholder == window.isPlaceholder
              && defaultPositionUs == window.defaultPositionUs
              && positionInFirstPeriodUs == window.positionInFirstPeriodUs
              && firstPeriodIndex == window.firstPeriodIndex
              && lastPeriodIndex == window.lastPeriodIndex;
   }

   public int hashCode() {
      int hash = 7;
      // uid and mediaItem are dereferenced directly, so both must be non-null; the constant 0
      // terms only shift the running hash by 31.
      hash = 31 * hash + uid.hashCode();
      hash = 31 * hash + mediaItem.hashCode();
      hash = 31 * hash + 0;
      hash = 31 * hash + (liveConfiguration == null ? 0 : liveConfiguration.hashCode());
      hash = 31 * hash + (int)(presentationStartTimeMs ^ (presentationStartTimeMs >>> 32));
      hash = 31 * hash + (int)(windowStartTimeMs ^ (windowStartTimeMs >>> 32));
      hash = 31 * hash + (int)(durationUs ^ (durationUs >>> 32));
      hash = 31 * hash + (isSeekable ? 1 : 0);
      hash = 31 * hash + (isDynamic ? 1 : 0);
      hash = 31 * hash + (isPlaceholder ? 1 : 0);
      hash = 31 * hash + (int)(defaultPositionUs ^ (defaultPositionUs >>> 32));
      hash = 31 * hash + (int)(positionInFirstPeriodUs ^ (positionInFirstPeriodUs >>> 32));
      hash = 31 * hash + firstPeriodIndex;
      hash = 31 * hash + lastPeriodIndex;
      hash = 31 * hash + (int)0L;
      return hash;
   }
}
