/*
 * Saves a PathSelection away from the calling thread. save first sets the tempFirst holder to
 * LoadingState2. It then hands AppExecutors a SwitchTask that carries the selection, code 0 and
 * this task. execute(Object) casts its argument to PathSelection and calls save.
 */
package unnamed;

import com.pelvefen.music.database.Database;
import kotlin.Unit;

public final class PlaylistSaveTask extends ActionBase2 {
    public final Database database;
    public final SongsListHost host;
    public final void save(PathSelection parameter) {
        ((Action2) this.tempFirst).setValue(LoadingState2.INSTANCE);
        AppExecutors.INSTANCE.execute(new SwitchTask(parameter, 0, this));
    }

    @Override
    public final void execute() {
        execute(Unit.INSTANCE);
    }

    @Override
    public final void execute(Object param) {
        save((PathSelection) param);
    }

    public PlaylistSaveTask(Database database, SongsListHost songsListHost) {
        super(2);
        this.database = database;
        this.host = songsListHost;
    }
}
