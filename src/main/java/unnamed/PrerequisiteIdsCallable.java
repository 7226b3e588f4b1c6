/*
 * On call, appends the prerequisite ids of one work spec to a caller-supplied list, then returns
 * the result of a̜().ä for the same id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PrerequisiteIdsCallable implements Callable {

    public final WorkProcessor workManager;
    public final ArrayList ids;
    public final String workSpecId;

    public PrerequisiteIdsCallable(WorkProcessor workManager, ArrayList ids, String workSpecId) {
        this.workManager = workManager;
        this.ids = ids;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.workManager.workDatabase;

        ObserverHolder preferenceDao = workDatabase.a̝();
        ArrayList prerequisiteIds = preferenceDao.getPrerequisiteIds(this.workSpecId);
        // The caller's list is changed in place before call returns; ids already in it are kept
        // and duplicates are not filtered.
        this.ids.addAll(prerequisiteIds);

        return workDatabase.a̜().ä(this.workSpecId);
    }
}
