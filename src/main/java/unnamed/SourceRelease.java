/*
 * Immutable record of what MediaSourceList needs to disable or release a prepared child: the
 * source, its callback and the registered event listener.
 */
package unnamed;

public final class SourceRelease {
   public final BaseMediaSource source;
   public final MediaSourceCallback callback;
   public final TabIndicatorHelper handler;

   public SourceRelease(BaseMediaSource mediaSource, MediaSourceCallback mediaSourceCallback, TabIndicatorHelper eventListener) {
      this.source = mediaSource;
      this.callback = mediaSourceCallback;
      this.handler = eventListener;
   }
}
