/*
 * Wraps a child source in a MaskingMediaSource and tracks the state the playlist needs for it.
 * That state is its live period ids, the playlist index of its first window and whether it was
 * removed. It exposes an identity uid and the masked timeline.
 */
package unnamed;

import java.util.ArrayList;

public final class MediaSourceHolder implements SourceInfo {
   public final ArrayList mediaPeriods;
   public final Object uid;
   public final MaskingMediaSource mediaSource;
   public int windowOffset;
   public boolean isRemoved;

   public MediaSourceHolder(BaseMediaSource baseMediaSource, boolean useLazyPreparation) {
      this.mediaSource = new MaskingMediaSource(baseMediaSource, useLazyPreparation);
      this.mediaPeriods = new ArrayList();
      // A fresh Object makes each holder's uid equal only to itself.
      this.uid = new Object();
   }

   @Override
   public final Object getUid() {
      return this.uid;
   }

   @Override
   public final Timeline getTimeline() {
      return this.mediaSource.timeline;
   }
}
