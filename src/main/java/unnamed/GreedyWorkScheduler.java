/*
 * Decides how each work spec is started while running in the app's main process, and tears it down
 * again. schedule takes the later of the spec's own next run time and a backoff floor, then takes
 * one of three paths: it posts work that is not yet due to a handler, starts due unconstrained
 * work through the launcher with a timeout, or opens one constraint-listening job per id.
 * onConstraintsStateChanged starts or stops work as constraints change, onExecuted drops its
 * token, timeout, job and (unless rescheduling) backoff, and cancel removes pending delayed starts
 * and stops every started token for an id. The main-process check and the execution-listener
 * registration happen lazily on the first schedule or cancel.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Schedules work only in the app's main process. Work that is due and has no constraints starts at
 * once, work that is not yet due is posted to a handler, and due work with constraints is handed to
 * per-id jobs built by ConstraintsListening.listen.
 */
public final class GreedyWorkScheduler implements u43eu7ed, u458u5b2, ConstraintListener {

    static {
        WorkLogger.createTag("GreedyScheduler");
    }

    public final Context context;
    public final WorkProcessor processor;
    public final MixedTypeHolder workLauncher;
    public final u3f2u7ec delayedWorkTracker;
    public final TimeoutScheduler timeoutScheduler;
    /**
     * Constraint-listening jobs keyed by generational id; read and written only under lock, at
     * most one per id, removed and cancelled in onExecuted.
     */
    public final HashMap<WorkGenerationalId, u456u611> runningWork = new HashMap<>();
    public final BaseMusicButtonController controller;
    public final u440u360 taskExecutor;
    public final Configuration2 configuration;
    /**
     * Guards runningWork and workBackoffs; startedWorks is used outside it.
     */
    public final Object lock = new Object();
    /**
     * Tokens for work that has been started: contains guards against starting the same
     * generational id twice, tokenFor issues one, and remove or removeAll take them back when work
     * ends, stops or is cancelled.
     */
    public final CastApi startedWorks = new CastApi(13);
    /**
     * Backoff record per generational id, created the first time schedule sees the id and kept
     * across reschedules until onExecuted reports no reschedule is needed.
     */
    public final HashMap<WorkGenerationalId, WorkBackoff> workBackoffs = new HashMap<>();
    /**
     * Null until the first schedule or cancel computes it, then reused.
     */
    public Boolean mainProcess;
    /**
     * Ensures this scheduler is added as an execution listener only once.
     */
    public boolean registered;

    public GreedyWorkScheduler(
            Context context,
            Configuration2 configuration,
            StorageComponents storageComponents,
            WorkProcessor processor,
            MixedTypeHolder workLauncher,
            u440u360 taskExecutor) {
        this.context = context;
        MultiTypeHolder handlerHolder = configuration.handlerHolder;
        this.delayedWorkTracker = new u3f2u7ec(this, handlerHolder,
                configuration.idGenerator);
        this.timeoutScheduler = new TimeoutScheduler(handlerHolder, workLauncher);
        this.taskExecutor = taskExecutor;
        this.controller = new BaseMusicButtonController(storageComponents);
        this.configuration = configuration;
        this.processor = processor;
        this.workLauncher = workLauncher;
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @Override
    public void cancel(String workSpecId) {
        // Main process means the current process name equals the application's default process
        // name from its ApplicationInfo.
        if (mainProcess == null) {
            final int flags = ou6ec.NO_FLAGS;
            u456u593.requireParameter(context, "context");
            u456u593.requireParameter(configuration, "configuration");
            mainProcess = u456u593.isEqual(ProcessNameSource.INSTANCE.getProcessName(),
                    context.getApplicationInfo().processName);
        }
        // In any other process the call returns without touching state.
        if (!mainProcess) {
            WorkLogger.getInstance();
            return;
        }
        if (!registered) {
            processor.addExecutionListener(this);
            registered = true;
        }

        WorkLogger.getInstance();

        // Drops a still-pending delayed start for this id so it cannot fire after the cancel.
        if (delayedWorkTracker != null) {
            Runnable runnable = (Runnable) delayedWorkTracker.runnables.remove(workSpecId);
            if (runnable != null) {
                ((Handler) delayedWorkTracker.handlerHolder.handler).removeCallbacks(runnable);
            }
        }
        // removeAll returns every started token under this work spec id; each has its timeout
        // cancelled and is stopped through the launcher.
        List<WorkSpecId> inflightWork = startedWorks.removeAll(workSpecId);
        for (WorkSpecId id : inflightWork) {
            timeoutScheduler.cancel(id);
            workLauncher.stopWork(id, -512);
        }
    }

    @Override
    public void onConstraintsStateChanged(
            PeriodicWorkSpec workSpec,
            ConstraintState state) {

        WorkGenerationalId id = cu20e8.toGenerationalId(workSpec);
        // A u441u2dfd state starts the work if it is not started yet; any other state is cast to
        // u441u2dfe and stops the work with that state's stop reason.
        if (state instanceof u441u2dfd) {
            if (!startedWorks.contains(id)) {
                WorkLogger.getInstance();
                id.toString();
                WorkSpecId workSpecId = startedWorks.tokenFor(id);
                // The timeout is armed before the task is handed to the launcher's executor.
                timeoutScheduler.schedule(workSpecId);
                DispatchRunnable task = new DispatchRunnable((WorkProcessor) workLauncher.processor, workSpecId, (MessageType) null);
                ((u440u360) workLauncher.taskExecutor).executeTask(task);
            }
        } else {
            WorkLogger.getInstance();
            id.toString();
            WorkSpecId workSpecId = startedWorks.remove(id);
            // A null token means the work was never started here, so there is nothing to stop.
            if (workSpecId != null) {
                timeoutScheduler.cancel(workSpecId);
                int reason = ((u441u2dfe) state).getStopReason();
                workLauncher.stopWork(workSpecId, reason);
            }
        }
    }

    /**
     * Schedules the given work specs, either with a delay or by tracking their constraints.
     *
     * @param workSpecs The list of {@link PeriodicWorkSpec}s to schedule
     */
    @Override
    public void schedule(PeriodicWorkSpec... workSpecs) {
        if (mainProcess == null) {
            Context context = this.context;
            Configuration2 config = configuration;
            final int flags = ou6ec.NO_FLAGS;
            u456u593.requireParameter(context, "context");
            u456u593.requireParameter(config, "configuration");
            mainProcess = u456u593.isEqual(ProcessNameSource.INSTANCE.getProcessName(),
                    context.getApplicationInfo().processName);
        }
        if (!mainProcess) {
            WorkLogger.getInstance();
            return;
        }
        if (!registered) {
            processor.addExecutionListener(this);
            registered = true;
        }
        Set<PeriodicWorkSpec> constrainedWorkSpecs = new HashSet<>();
        Set<String> constrainedWorkSpecIds = new HashSet<>();

        for (PeriodicWorkSpec workSpec : workSpecs) {
            WorkGenerationalId id = cu20e8.toGenerationalId(workSpec);
            // Already-started ids are skipped, so a repeated schedule does not start them twice.
            if (startedWorks.contains(id)) {
                // Work is already being processed.
                continue;
            }
            long triggerAt;
            synchronized (lock) {
                WorkGenerationalId generationalId = cu20e8.toGenerationalId(
                        workSpec);
                WorkBackoff backoffState = workBackoffs.get(generationalId);
                // On first sighting the current attempt count and time become the baseline, so the
                // extra delay starts at zero.
                if (backoffState == null) {
                    int delta = workSpec.runAttemptCount;
                    backoffState = new WorkBackoff(delta, System.currentTimeMillis());
                    workBackoffs.put(generationalId, backoffState);
                }
                // 30 s of extra delay for every attempt beyond the first five since the backoff was recorded
                long maxBackoff = backoffState.lastEnqueueTime + (Math.max(workSpec.runAttemptCount
                        - backoffState.lastRunAttemptCount - 5, 0) * 30000L);
                triggerAt = maxBackoff;
            }
            // Example: a baseline count of 1 and a runAttemptCount of 8 give 8 - 1 - 5 = 2 extra
            // steps, a floor of lastEnqueueTime + 60000 ms; the run time is the later of that
            // floor and the spec's own next run time.
            long nextRunTime = Math.max(workSpec.nextRunTime(), triggerAt);
            long now = System.currentTimeMillis();

            // Specs in any state other than ENQUEUED are ignored.
            if (workSpec.state == WorkInfoState.ENQUEUED) {
                if (now < nextRunTime) {
                    if (delayedWorkTracker != null) {
                        MultiTypeHolder handlerHolder = delayedWorkTracker.handlerHolder;
                        HashMap runnables = delayedWorkTracker.runnables;
                        // Replaces any runnable already posted for this id, so at most one delayed
                        // start is pending per spec.
                        Runnable runnable = (Runnable) runnables.remove(workSpec.id);
                        if (runnable != null) {
                            ((Handler) handlerHolder.handler).removeCallbacks(runnable);
                        }
                        IndexedRunnable delayedRunnable = new IndexedRunnable(delayedWorkTracker, workSpec, 4, false);
                        runnables.put(workSpec.id, delayedRunnable);
                        // The delay is measured again from the current time, just before posting.
                        long delay = nextRunTime - System.currentTimeMillis();
                        ((Handler) handlerHolder.handler).postDelayed(delayedRunnable, delay);
                    }
                } else if (workSpec.hasConstraints()) {
                    if (workSpec.constraints.requiresDeviceIdle) {
                        // Ignore requests that have an idle mode constraint.
                        WorkLogger.getInstance();
                        workSpec.toString();
                    } else if (!workSpec.constraints.contentUriTriggers.isEmpty()) {
                        // Ignore requests that have content uri triggers.
                        WorkLogger.getInstance();
                        workSpec.toString();
                    } else {
                        // Collected here and turned into listening jobs under the lock after the
                        // loop.
                        constrainedWorkSpecs.add(workSpec);
                        constrainedWorkSpecIds.add(workSpec.id);
                    }
                } else {
                    // Due and without constraints: started immediately, the same way the
                    // constraint-met path starts work.
                    if (!startedWorks.contains(cu20e8.toGenerationalId(workSpec))) {
                        WorkLogger.getInstance();
                        WorkSpecId workSpecId = startedWorks.tokenFor(cu20e8.toGenerationalId(workSpec));
                        timeoutScheduler.schedule(workSpecId);
                        DispatchRunnable task = new DispatchRunnable((WorkProcessor) workLauncher.processor, workSpecId, (MessageType) null);
                        ((u440u360) workLauncher.taskExecutor).executeTask(task);
                    }
                }
            }
        }

        synchronized (lock) {
            // Jobs start only for ids that have none, so rescheduling a spec whose constraints are
            // already watched keeps the existing job.
            if (!constrainedWorkSpecs.isEmpty()) {
                TextUtils.join(",", constrainedWorkSpecIds);
                WorkLogger.getInstance();
                for (PeriodicWorkSpec periodicWorkSpec : constrainedWorkSpecs) {
                    WorkGenerationalId id = cu20e8.toGenerationalId(periodicWorkSpec);
                    if (!runningWork.containsKey(id)) {
                        u456u611 job = ConstraintsListening.listen(controller, periodicWorkSpec,
                                taskExecutor.serialExecutor, this);
                        runningWork.put(id, job);
                    }
                }
            }
        }
    }

    @Override
    public void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
        // Releases the token and its timeout first, then cancels the constraint job removed under
        // the lock.
        WorkSpecId workSpecId = startedWorks.remove(id);
        if (workSpecId != null) {
            timeoutScheduler.cancel(workSpecId);
        }
        u456u611 job;
        synchronized (lock) {
            job = runningWork.remove(id);
        }
        if (job != null) {
            WorkLogger.getInstance();
            Objects.toString(id);
            job.cancel(null);
        }

        // When the work will be rescheduled, its backoff record stays so the next schedule keeps
        // counting attempts from the same baseline.
        if (!needsReschedule) {
            synchronized (lock) {
                workBackoffs.remove(id);
            }
        }
    }

}
