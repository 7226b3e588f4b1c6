/*
 * Runs the database operation chosen by variant. Each execute call first marks the observable in
 * tempFirst as loading, then hands a SwitchTask carrying this task and the input to AppExecutors,
 * so the work runs off the caller's thread. The no-argument execute forwards kotlin.Unit as the
 * input.
 */
package unnamed;

import com.pelvefen.music.database.Database;

import java.util.List;

public final class DatabaseActionTask extends ActionBase2 {

    public final int variant;
    public final Database database;

    public DatabaseActionTask(Database database, int variant) {
        super(2);
        this.variant = variant;
        this.database = database;
    }

    @Override
    public final void execute() {
        execute(kotlin.Unit.INSTANCE);
    }

    @Override
    public final void execute(Object param) {
        switch (this.variant) {
            case 0: {
                // The input's type depends on variant. A mismatch throws ClassCastException.
                SongListParameter parameter = (SongListParameter) param;
                ((Action2) this.tempFirst).setValue(LoadingState2.INSTANCE);
                AppExecutors.INSTANCE.execute(new SwitchTask(parameter, 7, this));
                return;
            }
            case 1: {
                List songs = (List) param;
                ((Action2) this.tempFirst).setValue(LoadingState2.INSTANCE);
                AppExecutors.INSTANCE.execute(new SwitchTask(this, 8, songs));
                return;
            }
            default: {
                // Any variant other than 0 or 1 lands here and forwards the input with no cast, so
                // nothing can fail on this path.
                Object resultHolder = param;
                ((Action2) this.tempFirst).setValue(LoadingState2.INSTANCE);
                AppExecutors.INSTANCE.execute(new SwitchTask(this, 23, resultHolder));
            }
        }
    }
}
