/*
 * Suspend-lambda body that writes a PlaylistImpression for a key and display time inside a
 * transaction on the impression store's database. It discards the value that the transaction
 * returns. invoke builds a fresh copy through create and runs it at once. It differs from
 * FetchAndCacheLambda only in that nothing is put into the view model's cache.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import com.pelvefen.music.fragments.main.home.HomeViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadTrackStatsLambda extends SuspendLambda implements BinaryFunction {
	public final HomeViewModel viewModel;
	public final String key;
	public final long shownAt;

	public LoadTrackStatsLambda(HomeViewModel homeViewModel, String key, long shownAt, Continuation continuation) {
		super(2, continuation);
		this.viewModel = homeViewModel;
		this.key = key;
		this.shownAt = shownAt;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// The new copy keeps the same view model, key and time, and takes the new continuation.
		return new LoadTrackStatsLambda(this.viewModel, this.key, this.shownAt, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((LoadTrackStatsLambda)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ParcelWriter.throwOnFailure(obj);
		ImpressionStore store = this.viewModel.impressionStore;
		// The arguments match those in FetchAndCacheLambda; only the key and the display time come
		// from the caller.
		PlaylistImpression impression = new PlaylistImpression(this.key, this.shownAt, false, null, 0, 0, 121);
		((Number)MathUtils2.withTransaction(store.database, false, true, new TransactionLambda(store, 2, impression))).longValue();
		return Unit.INSTANCE;
	}
}
