/*
 * Carries one work item through the system-alarm flow from start to stop. startWork takes a wake
 * lock and loads the work spec, then either posts a step at once or installs a constraints
 * controller whose callback posts steps later. Steps run as DelayMetRunnable tasks on the serial
 * worker executor and only move currentState forward, so a start after a stop, or a second stop,
 * does nothing. Commands back to the processor go out as intents on the task launcher.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.PowerManager;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.Objects;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.WorkTimer.WorkTimerRunnable;

public final class DelayMetCommandHandler implements ConstraintsCallback, ExecutionListener
{
    public final int startId;
    public final StartProcessor processor;
    public final BaseMusicButtonController constraintsTracker;
    public final WorkSpecId workSpecId;
    /**
     * Stays null when the spec has no constraints or is missing, which is why cleanUp checks it
     * before reset.
     */
    public volatile ConstraintsController constraintsController;
    public PowerManager.WakeLock wakeLock;
    /**
     * Guards cleanUp so its controller reset, timer stop and wake lock release run as one unit.
     */
    public final Object lock;
    // 0: waiting for constraints, 1: work started, 2: work stopped
    public int currentState;
    public final SerialExecutor workerExecutor;
    public final TaskLauncher taskExecutor;
    public boolean hasConstraints;
    public final Context context;
    public final WorkGenerationalId workGenerationalId;
    public final WorkerFactoryHolder workerFactory;

    static {
        WorkLogger.createTag("DelayMetCommandHandler");
    }
    
    /**
     * Takes the storage config and the executor pieces from the processor; state starts at 0 and
     * nothing runs until startWork.
     */
    public DelayMetCommandHandler(final Context context, final int startId, final StartProcessor processor, final WorkSpecId workSpecId) {
        this.context = context;
        this.startId = startId;
        this.processor = processor;
        this.workGenerationalId = workSpecId.generationalId;
        this.workSpecId = workSpecId;
        final StorageComponents config = processor.config.storage;
        final TaskExecutor taskExecutor = processor.taskExecutor;
        this.workerExecutor = taskExecutor.serialExecutor;
        this.taskExecutor = taskExecutor.launcher;
        this.workerFactory = taskExecutor.workerFactory;
        this.constraintsTracker = new BaseMusicButtonController(config);
        this.hasConstraints = false;
        this.currentState = 0;
        this.lock = new Object();
    }
    
    /**
     * Reached through a type 0 DelayMetRunnable. Only the first call below state 2 acts: it marks
     * the state stopped and sends ACTION_STOP_WORK for this id. Then, if the scheduler still has
     * work scheduled for the spec id, it also sends ACTION_SCHEDULE_WORK so the work runs again.
     */
    public static void handleStopWork(final DelayMetCommandHandler delayMetCommandHandler) {
        final int startId = delayMetCommandHandler.startId;
        final TaskLauncher taskExecutor = delayMetCommandHandler.taskExecutor;
        final Context context = delayMetCommandHandler.context;
        final StartProcessor processor = delayMetCommandHandler.processor;
        final WorkGenerationalId workGenerationalId = delayMetCommandHandler.workGenerationalId;
        if (delayMetCommandHandler.currentState < 2) {
            delayMetCommandHandler.currentState = 2;
            WorkLogger.getInstance().getClass();
            final Intent intent = new Intent(context, SystemAlarmService.class);
            intent.setAction("ACTION_STOP_WORK");
            Commands.putWorkSpecId(intent, workGenerationalId);
            taskExecutor.execute(new ProcessCommandRunnable(processor, intent, startId, 5));
            if (processor.scheduler.hasScheduledWork(workGenerationalId.workSpecId)) {
                WorkLogger.getInstance().getClass();
                final Intent intent2 = new Intent(context, SystemAlarmService.class);
                intent2.setAction("ACTION_SCHEDULE_WORK");
                Commands.putWorkSpecId(intent2, workGenerationalId);
                taskExecutor.execute(new ProcessCommandRunnable(processor, intent2, startId, 5));
            }
            else {
                WorkLogger.getInstance().getClass();
            }
            return;
        }
        WorkLogger.getInstance().getClass();
    }
    
    /**
     * Acts only in state 0, moving to 1; in any other state it just logs. If the scheduler refuses
     * the start, cleanUp releases what startWork took; if it accepts, a timeout is armed for this
     * id.
     */
    public static void onAllConstraintsMet(final DelayMetCommandHandler delayMetCommandHandler) {
        final int currentState = delayMetCommandHandler.currentState;
        if (currentState == 0) {
            delayMetCommandHandler.currentState = 1;
            final WorkLogger instance = WorkLogger.getInstance();
            final WorkGenerationalId workGenerationalId = delayMetCommandHandler.workGenerationalId;
            Objects.toString(workGenerationalId);
            instance.getClass();
            if (delayMetCommandHandler.processor.scheduler.startWork(delayMetCommandHandler.workSpecId, null)) {
                final WorkTimers workTimers = delayMetCommandHandler.processor.workTimers;
                final WorkGenerationalId id = delayMetCommandHandler.workGenerationalId;
                // Any earlier timer for the id is stopped before the new runnable and this handler
                // are registered as its timeout and listener and then posted.
                synchronized (workTimers.lock) {
                    final WorkLogger instance2 = WorkLogger.getInstance();
                    Objects.toString(id);
                    instance2.getClass();
                    workTimers.stopTimer(id);
                    final WorkTimerRunnable workTimerRunnable = new WorkTimerRunnable(workTimers, id);
                    workTimers.timeouts.put(id, workTimerRunnable);
                    workTimers.listeners.put(id, delayMetCommandHandler);
                    // time limit of ten minutes for the started work
                    ((Handler) workTimers.scheduler.handler).postDelayed(workTimerRunnable, 600000L);
                }
            }
            else {
                delayMetCommandHandler.cleanUp();
            }
            return;
        }
        final WorkLogger instance3 = WorkLogger.getInstance();
        final WorkGenerationalId workGenerationalId2 = delayMetCommandHandler.workGenerationalId;
        Objects.toString(workGenerationalId2);
        instance3.getClass();
    }
    
    @Override
    public final void onConstraintsStateChanged(final PeriodicWorkSpec periodicWorkSpec, final ConstraintState constraintState) {
        // Only a ConstrainedState posts the start step; every other state posts a stop step, in
        // order on the serial executor.
        final boolean b = constraintState instanceof ConstrainedState;
        final SerialExecutor workerExecutor = this.workerExecutor;
        if (b) {
            workerExecutor.execute(new DelayMetRunnable(this, 1));
        }
        else {
            workerExecutor.execute(new DelayMetRunnable(this, 0));
        }
    }
    
    /**
     * The wake lock is released only while held, so calling this when it was never acquired or is
     * already released leaves it alone.
     */
    public final void cleanUp() {
        synchronized (this.lock) {
            ConstraintsController constraintsController;
            if (this.constraintsController != null) {
                constraintsController = this.constraintsController;
                constraintsController.reset(null);
            }
            this.processor.workTimers.stopTimer(this.workGenerationalId);
            final PowerManager.WakeLock wakeLock = this.wakeLock;
            if (wakeLock != null && wakeLock.isHeld()) {
                final WorkLogger instance = WorkLogger.getInstance();
                Objects.toString(this.wakeLock);
                Objects.toString(this.workGenerationalId);
                instance.getClass();
                this.wakeLock.release();
            }
        }
    }
    
    /**
     * Entry point. The wake lock tag is the spec id plus the start id in parentheses, e.g. spec
     * "abc" with startId 3 gives "abc (3)". The lock is acquired before the database read and held
     * until cleanUp.
     */
    public final void startWork() {
        final String workSpecId = this.workGenerationalId.workSpecId;
        final StringBuilder sb = new StringBuilder(workSpecId);
        sb.append(" (");
        sb.append(this.startId);
        sb.append(")");
        this.wakeLock = WakeLocks.newWakeLock(this.context, sb.toString());
        final WorkLogger instance = WorkLogger.getInstance();
        Objects.toString(this.wakeLock);
        instance.getClass();
        this.wakeLock.acquire();
        final PeriodicWorkSpec workSpec = this.processor.config.database.workSpecDao().getWorkSpec(workSpecId);
        // A spec missing from the database is handled as a stop step, not as an error.
        if (workSpec == null) {
            this.workerExecutor.execute(new DelayMetRunnable(this, 0));
            return;
        }
        final boolean hasConstraints = workSpec.hasConstraints();
        this.hasConstraints = hasConstraints;
        // Without constraints, the start step is posted at once and no controller is created.
        if (!hasConstraints) {
            WorkLogger.getInstance().getClass();
            this.workerExecutor.execute(new DelayMetRunnable(this, 1));
            return;
        }
        // This handler is the callback, so constraint changes arrive in onConstraintsStateChanged.
        this.constraintsController = ConstraintsFactory.create(this.constraintsTracker, workSpec, this.workerFactory, this);
    }
    
    /**
     * cleanUp runs first so the timer and wake lock are gone before follow-up commands are queued.
     * A true flag adds ACTION_SCHEDULE_WORK for this id, and work with constraints also sends
     * ACTION_CONSTRAINTS_CHANGED without a work id.
     */
    public final void onExecuted(final boolean b) {
        final WorkLogger instance = WorkLogger.getInstance();
        final WorkGenerationalId workGenerationalId = this.workGenerationalId;
        Objects.toString(workGenerationalId);
        instance.getClass();
        this.cleanUp();
        final int startId = this.startId;
        final StartProcessor processor = this.processor;
        final TaskLauncher taskExecutor = this.taskExecutor;
        final Context context = this.context;
        if (b) {
            final Intent intent = new Intent(context, SystemAlarmService.class);
            intent.setAction("ACTION_SCHEDULE_WORK");
            Commands.putWorkSpecId(intent, workGenerationalId);
            taskExecutor.execute(new ProcessCommandRunnable(processor, intent, startId, 5));
        }
        if (this.hasConstraints) {
            final Intent intent2 = new Intent(context, SystemAlarmService.class);
            intent2.setAction("ACTION_CONSTRAINTS_CHANGED");
            taskExecutor.execute(new ProcessCommandRunnable(processor, intent2, startId, 5));
        }
    }
}
