/*
 * Application-scoped view model exposing two Action2 holders, playBgTint and playIconTint, both
 * built with the same argument.
 */
package unnamed;

import android.app.Application;

public final class PlayerTintViewModel extends ApplicationViewModel {
    public final Action2 playBgTint;
    public final Action2 playIconTint;
    
    public PlayerTintViewModel(final Application application) {
        super(application);
        this.playBgTint = new Action2(1);
        this.playIconTint = new Action2(1);
    }
}
