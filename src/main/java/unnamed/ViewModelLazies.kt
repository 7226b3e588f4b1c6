package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** What a view model lazy reads from its owner (SwitchLambda2 kind 22). */
object ViewModelLazies {
    /** The owner's default creation extras, or the empty ones when it has no default factory. */
    fun forOwner(owner: ViewModelStoreOwner): CreationExtras =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
