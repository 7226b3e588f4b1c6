package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

/**
 * androidx.work's WorkRequest.Builder as its subclasses here use it: a fresh id, the worker's
 * WorkSpec and a tag set that starts with the worker's class name.
 */
public abstract class WorkRequestBuilder {
    public UUID id;
    public WorkSpec workSpec;
    public Set tags;

    public WorkRequestBuilder(Class workerClass) {
        this.id = UUID.randomUUID();
        this.workSpec = new WorkSpec(this.id.toString(), workerClass.getName());
        this.tags = new LinkedHashSet();
        this.tags.add(workerClass.getName());
    }

    public abstract WorkRequest build();
}
