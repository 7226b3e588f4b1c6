/*
 * Coroutine exception handler installed in the view model's scope. Any uncaught failure there is
 * posted as ErrorState2 on the view model's state source, and that error state is what lets search
 * rerun an identical query afterwards.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class SearchExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SearchViewModel2 viewModel;

    public SearchExceptionHandler(SearchViewModel2 viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        ((Action2) this.viewModel.tempFirst).postValue(new ErrorState2(exception));
    }
}
