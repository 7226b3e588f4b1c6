package unnamed;

import kotlinx.coroutines.Job;

/**
 * The owner of a TrackedReference (data binding's flow listener): the job that collects the
 * observed flow, cancelled and cleared when the binding is collected.
 */
public final class ObserverHolder {
    public Job cancelHandle;
}
