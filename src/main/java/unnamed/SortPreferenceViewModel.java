/*
 * Base view model holding sort settings and two lazily built values. sortViewModel builds a
 * SortedListState from the storage and settings, and sortViewModelProvider initializes the owner
 * before returning that same state. sortPreferenceStorage must be set before either value is first
 * read, or building the state fails.
 */
package unnamed;

import android.app.Application;

public abstract class SortPreferenceViewModel extends ApplicationViewModel {
    public final SynchronizedLazy sortViewModel;
    public final ListSorter sortSettings;
    public final SynchronizedLazy sortViewModelProvider;
    public MediaRepository sortPreferenceStorage;

    public SortPreferenceViewModel(Application application, ActionBase2
                                                     viewBase,
                                   ListSorter sortSettings) {
        super(application);
        this.sortSettings = sortSettings;
        LazyViewModelInit sortViewModelInit
                = new LazyViewModelInit(viewBase, this, 0);
        this.sortViewModel = new SynchronizedLazy(sortViewModelInit);
        LazyViewModelInit sortViewModelProviderInit
                = new LazyViewModelInit(viewBase, this, 1);
        this.sortViewModelProvider = new SynchronizedLazy(sortViewModelProviderInit);
    }
}
