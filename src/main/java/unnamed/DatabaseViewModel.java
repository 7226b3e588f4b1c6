package unnamed;

import android.app.Application;

import com.pelvefen.music.database.Database;

public class DatabaseViewModel extends ApplicationViewModel {

    public final DatabaseActionTask actions;
    public final Action2 state;

    public DatabaseViewModel(Application application) {
        super(application);

        this.actions = new DatabaseActionTask(Database.Companion.getDatabase(application), 0);
        // Each value set on actions.tempFirst reaches state wrapped by
        // DispatchFunction (a RequestLock, taken once).
        this.state = Action2.transform((ObservableValue) actions.tempFirst, new DispatchFunction(16));
    }
}
