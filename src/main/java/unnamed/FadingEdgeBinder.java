/*
 * Acts as both a Provider and a ViewBinding over two loosely typed objects; each role casts them
 * differently.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.pelvefen.music.widget.FadingEdgeRecyclerView;
import androidx.viewbinding.ViewBinding;

import javax.inject.Provider;

public final class FadingEdgeBinder implements Provider, ViewBinding {
   public final Object contextSource;
   public final Object factory;

   public FadingEdgeBinder(Object contextSource, Object factory) {
      this.contextSource = contextSource;
      this.factory = factory;
   }

   @Override
   public Object get() {
      // As a Provider, contextSource must be a SessionCallback2 and factory a Provider of a
      // StorageSizeCalculator, or these casts fail.
      Context context = ((ContextHolder) ((SessionCallback2) this.contextSource).holder).context;
      Object calculator = ((Provider) this.factory).get();
      return new UpdateWrapper(context, (StorageSizeCalculator) calculator);
   }

   @Override
   public View getRoot() {
      // As a ViewBinding, contextSource itself must be a FadingEdgeRecyclerView.
      return (FadingEdgeRecyclerView) this.contextSource;
   }
}
