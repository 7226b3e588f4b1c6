/*
 * Suspend-lambda body that records a playlist impression for a period and display time, then
 * caches the result. invoke builds a fresh copy through create with the new continuation and runs
 * invokeSuspend at once. invokeSuspend builds a PlaylistImpression and runs TransactionLambda in a
 * transaction on the impression store's database. It then stores the Number that the transaction
 * returns, as a long, in the view model's cache under mapKey. Every step runs without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import com.pelvefen.music.fragments.main.home.HomeViewModel;

import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchAndCacheLambda extends SuspendLambda implements BinaryFunction {
	public final HomeViewModel viewModel;
	public final String period;
	public final long shownAt;
	public final SmartPlaylistKind mapKey;

	public FetchAndCacheLambda(HomeViewModel homeViewModel, String period, long shownAt, SmartPlaylistKind mapKey, Continuation continuation) {
		super(2, continuation);
		this.viewModel = homeViewModel;
		this.period = period;
		this.shownAt = shownAt;
		this.mapKey = mapKey;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// The copy shares the captured view model and values, so create may be called more than
		// once without the calls interfering.
		return new FetchAndCacheLambda(this.viewModel, this.period, this.shownAt, this.mapKey, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((FetchAndCacheLambda)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ParcelWriter.throwOnFailure(obj);
		HomeViewModel homeViewModel = this.viewModel;
		ImpressionStore store = homeViewModel.impressionStore;
		PlaylistImpression impression = new PlaylistImpression(this.period, this.shownAt, false, null, 0, 0, 121);
		// The transaction's result must be a Number, or the cast throws before the cache is
		// touched.
		Number id = (Number)MathUtils2.withTransaction(store.database, false, true, new TransactionLambda(store, 2, impression));
		long id2 = id.longValue();
		Map cache = homeViewModel.cache;
		// Map.put replaces any earlier id for the same kind, so the cache keeps only the latest
		// one.
		cache.put(this.mapKey, Long.valueOf(id2));
		return Unit.INSTANCE;
	}
}
