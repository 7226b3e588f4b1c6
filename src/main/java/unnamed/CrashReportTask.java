/*
 * Runs one of three crash-log actions for CrashReportViewModel, chosen by stage, and publishes
 * whether logs exist to the view model's state flow. invoke builds a fresh task through create and
 * runs invokeSuspend directly. No branch suspends, so each call finishes its file work before
 * returning Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import com.pelvefen.music.crash.CrashReportViewModel;

import java.util.Collection;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body for CrashReportViewModel.
 *
 * Stage 0 clears the logs and sets the state to false, stage 1 only clears the logs,
 * any other stage sets the state to whether logs exist.
 */
public final class CrashReportTask extends SuspendLambda implements BinaryFunction {
    public final CrashReportViewModel viewModel;
    /**
     * Only 0 and 1 have their own branches; any other value behaves as 2.
     */
    public final int stage;

    public CrashReportTask(CrashReportViewModel viewModel, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.stage) {
            case 0:
                return new CrashReportTask(this.viewModel, continuation, 0);
            case 1:
                return new CrashReportTask(this.viewModel, continuation, 1);
            default:
                return new CrashReportTask(this.viewModel, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.stage;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                CrashReportTask task = (CrashReportTask) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            case 1:
                CrashReportTask task2 = (CrashReportTask) create(scope, continuation);
                Unit unit2 = Unit.INSTANCE;
                task2.invokeSuspend(unit2);
                return unit2;
            default:
                CrashReportTask task3 = (CrashReportTask) create(scope, continuation);
                Unit unit3 = Unit.INSTANCE;
                task3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.stage;
        Unit unit = Unit.INSTANCE;
        CrashReportViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value holds a failure, before any file is touched.
                CoroutineUtils.throwOnFailure(obj);

                viewModel.crashHandler.clearLogs();
                MutableStateFlow stateFlow = viewModel.state;
                Boolean falseFlag = Boolean.FALSE;

                stateFlow.getClass();
                // After clearing, the state reports that no logs exist.
                stateFlow.setValue(falseFlag);
                return unit;

            case 1:
                CoroutineSingletons singleton2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);

                // Clears the files but leaves the state as it was, so a true state stays true
                // after this stage.
                viewModel.crashHandler.clearLogs();
                return unit;

            default:
                CoroutineSingletons singleton3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);

                MutableStateFlow stateFlow2 = viewModel.state;

                // Only parseable entries count. A directory holding only malformed files therefore
                // sets the state to false.
                List logs = viewModel.crashHandler.listLogs();
                boolean isNotEmpty = !((Collection) logs).isEmpty();
                Boolean resultFlag = isNotEmpty;

                stateFlow2.getClass();
                stateFlow2.setValue(resultFlag);
                return unit;
        }
    }
}
