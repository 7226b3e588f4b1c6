/*
 * Holds a player screen's repository and UI state: two event wrappers, a first-run flag that
 * starts true, and a search view state that starts HIDDEN.
 */
package unnamed;

import android.app.Application;

public final class PlayerViewModel extends ApplicationViewModel {
    public final PlayerRepository repository;
    public final WrappedObjectError stateEvents = new WrappedObjectError();
    public boolean firstRun = true;
    public SearchViewState viewState = SearchViewState.HIDDEN;
    public final WrappedObjectError dismissEvents = new WrappedObjectError();

    public PlayerViewModel(Application application, PlayerRepository repository) {
        super(application);
        this.repository = repository;
    }
}
