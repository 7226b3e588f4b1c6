/*
 * WorkRequest for periodic work, built from an id, WorkSpec and tag set passed to WorkRequest.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;
import androidx.work.impl.model.WorkSpec;
import androidx.work.WorkRequest;

public final class PeriodicWorkRequest extends WorkRequest {
    public PeriodicWorkRequest(UUID uuid, WorkSpec workSpec, Set set) {
        super(uuid, workSpec, set);
    }
}
