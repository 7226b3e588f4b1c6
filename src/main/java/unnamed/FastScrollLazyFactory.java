/*
 * An Action whose invoke builds one fast-scroll part for a FastScrollRecyclerView, chosen by kind:
 * 0 gives the track, 1 the thumb, 2 a FastScrollDrawDecoration, and any other value a
 * FastScrollTouchListener. This class keeps no result between calls.
 */
package unnamed;

import android.view.animation.PathInterpolator;

import com.pelvefen.music.widget.fastscroll.FastScrollRecyclerView;

public final class FastScrollLazyFactory implements Action {
   public final int kind;
   public final FastScrollRecyclerView view;

   public FastScrollLazyFactory(FastScrollRecyclerView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   public final Object invoke() {
      FastScrollRecyclerView recyclerView = this.view;
      Object result;
      switch(this.kind) {
         case 0:
            result = FastScrollRecyclerView.createTrack(recyclerView);
            break;
         case 1:
            result = FastScrollRecyclerView.createThumb(recyclerView);
            break;
         case 2: {
            PathInterpolator interpolator = FastScrollRecyclerView.DEFAULT_INTERPOLATOR;
            result = new FastScrollDrawDecoration(recyclerView);
            break;
         }
         // Every kind other than 0, 1 and 2 comes here.
         default: {
            PathInterpolator interpolator = FastScrollRecyclerView.DEFAULT_INTERPOLATOR;
            result = new FastScrollTouchListener(recyclerView);
         }
      }

      return result;
   }
}
