/*
 * No-argument task that returns one of the activity's view-model components, chosen by which: 0
 * gives the default factory, 1 the view-model store and any other value the default creation
 * extras. Each call asks the activity again rather than caching the result.
 */
package unnamed;

import com.pelvefen.music.activities.external.ExternalPlayerActivity2;

public final class ViewModelAccessor2 extends LambdaBase implements Task {
   public final int which;
   public final ExternalPlayerActivity2 activity;

   public ViewModelAccessor2(ExternalPlayerActivity2 activity, int which) {
      super(0);
      this.which = which;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.which) {
         case 0:
            result = this.activity.getDefaultViewModelProviderFactory();
            break;
         case 1:
            result = this.activity.getViewModelStore();
            break;
         default:
            result = this.activity.getDefaultViewModelCreationExtras();
      }

      return result;
   }
}
