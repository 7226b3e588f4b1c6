package unnamed;

import androidx.work.WorkerFactory;

/**
 * The worker factory a work configuration holds (Configuration2.workerFactory); subclasses build
 * a worker from its class name.
 */
public abstract class WorkerFactoryBase extends WorkerFactory {
    public static final String TAG = "WM-WorkerFactory";
}
