package unnamed;

import android.app.Application;

import com.pelvefen.music.database.Database;

public class DatabaseViewModel extends ApplicationViewModel {

    public final DatabaseActionTask actions;
    public final Action2 state;

    public DatabaseViewModel(Application application) {
        super(application);

        this.actions = new DatabaseActionTask(Database.Companion.getDatabase(application), 0);
        // Each value set on actions.tempFirst switches state to a new source built by
        // DispatchFunction.
        this.state = BindingAdapters.switchMap((MutableLiveValue) actions.tempFirst, new DispatchFunction(16));
    }
}
