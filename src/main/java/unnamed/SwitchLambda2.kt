/*
 * Acts as one zero-argument function whose behavior is chosen by switchIndex, mostly to feed
 * ViewModel owner lookups. Several cases return the target cast to a fragment or dialog, and the
 * case after each invokes a nested SwitchLambda2 and casts its result to ViewModelStoreOwner, so
 * chaining two instances yields a screen as its store owner.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras
import android.app.Application
import android.os.Bundle
import com.pelvefen.music.dialogs.bottomsheet.changelog.ChangelogDialog
import com.pelvefen.music.fragments.player.mainplayer.controls.PlayerControlsFragment
import com.pelvefen.music.fragments.folders.FoldersFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.NavBackStackEntry

class SwitchLambda2(val switchIndex: Int, val target: Any) : LambdaBase(0), () -> Any? {
    override fun invoke(): Any? {
        // Any index not listed, including 14 to 16 and anything above 23, reaches the else branch,
        // so its target must be a SwitchLambda2 or the cast throws.
        return when (this.switchIndex) {
            0 -> target as AlbumsFragment
            1 -> (target as SwitchLambda2).invoke() as ViewModelStoreOwner
            2 -> target as AutoEqPickerFragment
            3 -> (target as SwitchLambda2).invoke() as ViewModelStoreOwner
            4 -> target as ChangelogDialog
            5 -> (target as SwitchLambda2).invoke() as ViewModelStoreOwner
            6 -> {
                (target as ReferenceHolder).reference = null
                Unit
            }
            7 -> target as FoldersFragment
            8 -> (target as SwitchLambda2).invoke() as ViewModelStoreOwner
            9 -> target as GenresFragment
            10 -> (target as SwitchLambda2).invoke() as ViewModelStoreOwner
            11 -> target as HomeFragment
            12 -> (target as SwitchLambda2).invoke() as ViewModelStoreOwner
            // Cases 13 and 19 take the owner from other provider functions rather than from a
            // nested SwitchLambda2.
            13 -> (target as ActivityViewModelSource).invoke() as ViewModelStoreOwner
            17 -> target as PlayerControlsFragment
            18 -> (target as SwitchLambda2).invoke() as ViewModelStoreOwner
            19 -> (target as RequireActivityViewModelProvider).invoke() as ViewModelStoreOwner
            20 -> target as PlaylistsFragment
            21 -> (target as SwitchLambda2).invoke() as ViewModelStoreOwner
            22 -> ViewModelLazies.forOwner(target as ViewModelStoreOwner)
            23 -> target as SongListFragment
            else -> (target as SwitchLambda2).invoke() as ViewModelStoreOwner
        }
    }
}
