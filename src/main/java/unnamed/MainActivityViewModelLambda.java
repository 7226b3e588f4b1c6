/*
 * Supplies the activity's own view model factory, store and extras by index. The order here is
 * factory, store, extras for 0 to 2, repeated for 3 to 5, and any index above 5 gives extras, so
 * callers must pass the index that matches each argument slot.
 */
package unnamed;

import com.pelvefen.music.activities.main.MainActivity;

public final class MainActivityViewModelLambda extends LambdaBase implements Action {

  public final int index;

  public final MainActivity activity;

  public MainActivityViewModelLambda(MainActivity activity, int index) {
    super(0);
    this.index = index;
    this.activity = activity;
  }

  @Override // unnamed.Action
  public final Object invoke() {
    switch (this.index) {
      case 0:
        return activity.getDefaultViewModelProviderFactory();
      case 1:
        return activity.getViewModelStore();
      case 2:
        return activity.getDefaultViewModelCreationExtras();
      case 3:
        return activity.getDefaultViewModelProviderFactory();
      case 4:
        return activity.getViewModelStore();
      default:
        return activity.getDefaultViewModelCreationExtras();
    }
  }
}
