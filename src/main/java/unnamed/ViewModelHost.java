package unnamed;

import kotlin.Lazy;

/** A screen holding its view model lazily (TaskRunnable2 kind 13 reads it). */
public abstract class ViewModelHost {
    public final Lazy viewModel;

    protected ViewModelHost(Lazy viewModel) {
        this.viewModel = viewModel;
    }
}
