/*
 * Routes ViewModel creation: classes found in customClasses are built by a ViewModelFactory that
 * receives the creation extras, and every other class goes to the wrapped delegate.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;

public final class CustomViewModelFactory implements ViewModelProvider.Factory {
    public final LazyViewModelKeyMap customClasses;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelFactory extrasFactory;

    public static final CreationExtras.Key DEFAULT_EXTRAS = HiltViewModelFactory.CREATION_CALLBACK_KEY;

    public CustomViewModelFactory(LazyViewModelKeyMap viewModelFactoryHolder, ViewModelProvider.Factory viewModelFactory3, LyricsHost lyricsHost) {
        this.customClasses = viewModelFactoryHolder;
        this.delegate = viewModelFactory3;
        // The extras factory is built once here and shared by all create calls.
        this.extrasFactory = new ViewModelFactory(1, lyricsHost);
    }

    /**
     * The extras-free path throws for custom classes because their factory needs CreationExtras;
     * other classes go to the delegate.
     */
    @Override
    public final ViewModel create(Class cls) {
        if (this.customClasses.containsKey(cls)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
        return this.delegate.create(cls);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras mutableExtras) {
        if (this.customClasses.containsKey(cls)) {
            return this.extrasFactory.create(cls, mutableExtras);
        }
        return this.delegate.create(cls, mutableExtras);
    }
}
