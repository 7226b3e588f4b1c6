/*
 * Suspend-lambda body that runs UpdateImpressionOpened, holding a start time and an impression id,
 * in a transaction on the view model's impression store database. It ignores the transaction's
 * result and returns Unit. invoke builds a fresh copy through create with the given continuation
 * and runs invokeSuspend directly. Nothing here suspends, so the work finishes within that call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import com.pelvefen.music.fragments.main.home.HomeViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveListenedTimeLambda extends SuspendLambda implements BinaryFunction {
	public final HomeViewModel viewModel;
	public final long startTime;
	public final long impressionId;

	public SaveListenedTimeLambda(HomeViewModel homeViewModel, long startTime, long impressionId, Continuation continuation) {
		super(2, continuation);
		this.viewModel = homeViewModel;
		this.startTime = startTime;
		this.impressionId = impressionId;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// Copies both longs unchanged, so each run updates the same impression with the same start
		// time.
		return new SaveListenedTimeLambda(this.viewModel, this.startTime, this.impressionId, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((SaveListenedTimeLambda)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ParcelWriter.throwOnFailure(obj);
		// Arguments go in the order start time, then impression id, the same order as this class's
		// constructor.
		UpdateImpressionOpened block = new UpdateImpressionOpened(this.startTime, this.impressionId);
		MathUtils2.withTransaction(this.viewModel.impressionStore.database, false, true, block);
		return Unit.INSTANCE;
	}
}
