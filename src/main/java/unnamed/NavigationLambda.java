/*
 * Runs one of many small zero-argument actions, chosen by caseIndex, against a single stored
 * target. Depending on the case, it returns the target itself, delegates to the target's own
 * invoke (including a nested NavigationLambda), builds a NavDeepLink from a URI string, runs an
 * action, or returns a fragment's argument Bundle. Each case casts target to a fixed type. An
 * index paired with a target of another type therefore fails with ClassCastException at invoke
 * time, not at construction.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDeepLink;

import com.pelvefen.music.dialogs.artist.SelectArtistDialog;
import com.pelvefen.music.dialogs.bottomsheet.grid.SelectGridCountDialog;
import com.pelvefen.music.dialogs.multiple.genres.SelectGenreDialog;
import com.pelvefen.music.fragments.list.SongsListFragment;
import com.pelvefen.music.fragments.search.SearchFragment;
import com.pelvefen.music.fragments.settings.SettingsMainFragment;
import com.pelvefen.music.fragments.settings.SubSettingParentFragment;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class NavigationLambda extends LambdaBase implements Action {
    /**
     * Values 0 to 24 pick a named case; every other value, negatives included, falls to the
     * default branch.
     */
    public final int caseIndex;
    public final Object target;

    public NavigationLambda(int caseIndex, Object target) {
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // Cases 0, 1, 6, 7, 8, 13, 23 and 24 forward to the target's own invoke and return
                // its result unchanged.
                return ((ActivityViewModelSupplier) target).invoke();
            case 1:
                return ((ViewModelOwnerSupplier) target).invoke();
            case 2:
                return (SettingsFragment) target;
            case 3:
                // Nested lambdas are evaluated on every call and no result is cached, so each
                // invoke re-runs the whole chain.
                return ((NavigationLambda) target).invoke();
            case 4: {
                final String uriPath = (String) target;
                // Only the URI pattern is given; the action and MIME type are null, so the link
                // matches on the URI alone.
                NavDeepLink navDeepLink = new NavDeepLink(uriPath, (String) null, (String) null);
                return navDeepLink;
            }
            case 5:
                ((Action3) target).perform();
                // Unit.INSTANCE gives the caller a non-null result for a case that exists only for
                // its side effect.
                return Unit.INSTANCE;
            case 6:
                return ((ActivityViewModelOwnerLookup) target).invoke();
            case 7:
                return ((ActivityViewModelOwnerLookup) target).invoke();
            case 8:
                return ((PlaylistDetailOwnerLambda) target).invoke();
            case 9:
                return (ImportPlaylistDialog) target;
            case 10:
                return ((NavigationLambda) target).invoke();
            case 11:
                return (RenamePlaylistDialogFragment) target;
            case 12:
                return ((NavigationLambda) target).invoke();
            case 13:
                return ((StoreOwnerProducer) target).invoke();
            case 14:
                return (SearchFragment) target;
            case 15:
                return ((NavigationLambda) target).invoke();
            case 16: {
                Bundle arguments = ((SelectArtistDialog) target).getArguments();
                // getArguments is null when no Bundle was ever set, and the exception message
                // embeds the fragment's toString, as in "Fragment X has null arguments".
                if (arguments != null) {
                    return arguments;
                } else {
                    throw new IllegalStateException("Fragment ".concat(target + " has null arguments"));
                }
            }
            case 17: {
                Bundle arguments = ((SelectGenreDialog) target).getArguments();
                if (arguments != null) {
                    return arguments;
                } else {
                    throw new IllegalStateException("Fragment ".concat(target + " has null arguments"));
                }
            }
            case 18: {
                Bundle arguments = ((SelectGridCountDialog) target).getArguments();
                if (arguments != null) {
                    return arguments;
                } else {
                    throw new IllegalStateException("Fragment ".concat(target + " has null arguments"));
                }
            }
            case 19:
                return (SettingsMainFragment) target;
            case 20:
                return ((NavigationLambda) target).invoke();
            case 21: {
                Bundle arguments = ((SongsListFragment) target).getArguments();
                if (arguments != null) {
                    return arguments;
                } else {
                    throw new IllegalStateException("Fragment ".concat(target + " has null arguments"));
                }
            }
            case 22: {
                Bundle arguments = ((SubSettingParentFragment) target).getArguments();
                if (arguments != null) {
                    return arguments;
                } else {
                    throw new IllegalStateException("Fragment ".concat(target + " has null arguments"));
                }
            }
            case 23:
                return ((ViewModelOwnerLambda) target).invoke();
            case 24:
                return ((FragmentStoreLookup) target).invoke();
            default:
                // Allocates an array of nulls as long as the Flow array; for example, three flows
                // give Object[3]. The flows themselves are not read.
                return new Object[((Flow[]) target).length];
        }
    }
}
