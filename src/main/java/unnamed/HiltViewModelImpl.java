/*
 * ViewModel that holds the scoped component and saved-state holder supplied by ViewModelFactory.
 * When it is cleared, it fetches a set through the component's entry point and walks that set on
 * the main thread.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Iterator;

public final class HiltViewModelImpl extends ViewModel {
    public final ScopedComponent viewModelComponent;
    public final ExtrasStateHolder savedStateHolder;

    public HiltViewModelImpl(ScopedComponent scopedComponent, ExtrasStateHolder savedStateHolder) {
        this.viewModelComponent = scopedComponent;
        this.savedStateHolder = savedStateHolder;
    }

    @Override
    public final void onCleared() {
        UniqueItemSet uniqueItemSet = (UniqueItemSet) ((ScopedComponent) ((ViewModelEntryPoint) SetsBase.getEntryPoint(viewModelComponent, ViewModelEntryPoint.class))).provider.get();
        uniqueItemSet.getClass();
        // Runs before the set is iterated, so clearing happens on the main thread.
        NetworkOptions.ensureMainThread();
        Iterator it = uniqueItemSet.elements.iterator();
        if (it.hasNext()) {
            ObfuscationHelpers.castCheck(it.next());
            throw null;
        }
    }
}
