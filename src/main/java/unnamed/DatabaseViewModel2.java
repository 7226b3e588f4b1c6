package unnamed;

import android.app.Application;

import com.pelvefen.music.database.Database;

public final class DatabaseViewModel2 extends ApplicationViewModel {

    public final Action2 songs;
    public final DatabaseActionTask sourceHolder;

    /**
     * songs is the source of a type 1 action task over the app database. The cast requires that
     * source to be an Action2.
     */
    public DatabaseViewModel2(Application context) {
        super(context);
        sourceHolder = new DatabaseActionTask(Database.Companion.getDatabase(context),1);
        songs = (Action2) sourceHolder.tempFirst;
    }
}
