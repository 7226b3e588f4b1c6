/*
 * Supplies a ViewModelProvider.Factory for one of many screens, chosen by caseId when invoke runs.
 * Every branch takes the same path: get the store owner from ownerProvider, use that owner's
 * default factory when it offers one, and otherwise fall back to the receiver's own default
 * factory. invoke stores nothing, so each call repeats the lookup. Six branches (2, 5, 6, 7, 14
 * and 18) also pass the chosen factory to u456u593.ǎ with the label
 * "defaultViewModelProviderFactory" before returning it.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.pelvefen.music.dialogs.blacklist.BlacklistDialog;
import com.pelvefen.music.dialogs.bottomsheet.donate.DonateDialog;
import com.pelvefen.music.dialogs.bottomsheet.menu.MediaItemMenuDialog;
import com.pelvefen.music.dialogs.scan.ScanMediaDialog;
import com.pelvefen.music.fragments.search.SearchFragment;
import com.pelvefen.music.fragments.settings.SettingsMainFragment;
import com.pelvefen.music.fragments.stats.ListeningStatsFragment;
import com.pelvefen.music.fragments.tageditor.TagEditorFragment;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Lazy producer with one branch per caseId. Every branch yields a ViewModel factory, so
 * receiver must have the type that its caseId's branch casts to.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements Action {
    /**
     * Selects the branch of invoke. Values 0 to 3 and 5 to 18 have their own branch; any other
     * value, including 4 and negatives, runs the TagEditorFragment default.
     */
    public final int caseId;
    /**
     * Cast to a different class in each branch. A mismatch with caseId only fails when that branch
     * reaches its fallback.
     */
    public final Object receiver;
    /**
     * A ValueProvider3 yielding a ViewModelStoreOwner (branch 4, WorkManager's listener removal,
     * stands in ListenerRemovalLambda).
     */
    public final Object ownerProvider;

    /**
     * Arguments arrive as receiver, caseId, ownerProvider, an order that differs from the field
     * declarations, so call sites must keep to it.
     */
    public ViewModelFactoryProvider(Object receiver, int caseId, Object ownerProvider) {
        super(0);
        this.caseId = caseId;
        this.receiver = receiver;
        this.ownerProvider = ownerProvider;
    }

    /**
     * The owner is fetched from ownerProvider on every call, so if the provider returns a
     * different owner later, the factory chosen changes with it.
     */
    @Override
    public final Object invoke() {
        switch (this.caseId) {
            // Branch 0 serves AddToPlaylistSheet. In every branch ownerProvider must be a
            // ValueProvider3; otherwise the cast throws ClassCastException before any factory is
            // looked up.
            case 0: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                // An owner that is not a HasDefaultViewModelProviderFactory goes straight to the
                // receiver's fallback.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                // A null owner also passes the ViewModelStoreOwner cast and fails the instanceof
                // test, so it reaches the fallback as well.
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                // The fallback runs both when the owner offers no default factory and when the
                // owner's call returned null; an owner that returns null still yields the sheet's
                // own factory.
                if (result == null) {
                    result = ((AddToPlaylistSheet) this.receiver).getDefaultViewModelProviderFactory();
                }
                return result;
            }
            // Branch 1 serves AutoEqPickerFragment, with the same owner-first lookup and the
            // fragment's factory as fallback.
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((AutoEqPickerFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return result;
            }
            // Branch 2 serves BasePlaylistFragment and is the first of the branches that pass the
            // factory to u456u593.ǎ before returning it.
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((BasePlaylistFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                // The label matches the getter the value came from. The call comes after the
                // fallback, so it receives whichever factory was chosen, owner's or receiver's.
                u456u593.ǎ(result, "defaultViewModelProviderFactory");
                return result;
            }
            // Branch 3 serves BlacklistDialog and returns its factory without the u456u593.ǎ call.
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((BlacklistDialog) this.receiver).getDefaultViewModelProviderFactory();
                }
                return result;
            }
            // Branch 5 serves SongListDialog; a caseId of 4 falls to the default branch, not here.
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((SongListDialog) this.receiver).getDefaultViewModelProviderFactory();
                }
                // As in branch 2, the chosen factory passes through u456u593.ǎ with the same label
                // before it is returned.
                u456u593.ǎ(result, "defaultViewModelProviderFactory");
                return result;
            }
            // Branch 6 serves PlaylistConfirmDialog and also routes its result through u456u593.ǎ.
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((PlaylistConfirmDialog) this.receiver).getDefaultViewModelProviderFactory();
                }
                u456u593.ǎ(result, "defaultViewModelProviderFactory");
                return result;
            }
            // Branch 7 serves DeleteSongsDialogFragment. If both the owner and the dialog produce
            // null, that null is what reaches the u456u593.ǎ call at the end of this branch.
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((DeleteSongsDialogFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                u456u593.ǎ(result, "defaultViewModelProviderFactory");
                return result;
            }
            // Branch 8 serves DonateDialog from the donate bottom-sheet package and returns its
            // result directly.
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((DonateDialog) this.receiver).getDefaultViewModelProviderFactory();
                }
                return result;
            }
            // Branch 9 serves ExternalPlaylistDialogFragment with the plain owner-then-receiver
            // lookup.
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((ExternalPlaylistDialogFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return result;
            }
            // Branch 10 serves ListeningStatsFragment; the fragment's factory is consulted only
            // when the owner's is unavailable.
            case 10: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((ListeningStatsFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return result;
            }
            // Branch 11 serves MediaItemMenuDialog, returning the chosen factory directly.
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((MediaItemMenuDialog) this.receiver).getDefaultViewModelProviderFactory();
                }
                return result;
            }
            // Branch 12 serves MusicFragment, returning the chosen factory directly.
            case 12: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((MusicFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return result;
            }
            // Branch 13 serves ImportPlaylistDialog, returning the chosen factory directly.
            case 13: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((ImportPlaylistDialog) this.receiver).getDefaultViewModelProviderFactory();
                }
                return result;
            }
            // Branch 14 serves RenamePlaylistDialogFragment and is one of the branches ending in
            // the u456u593.ǎ call.
            case 14: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((RenamePlaylistDialogFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                u456u593.ǎ(result, "defaultViewModelProviderFactory");
                return result;
            }
            // Branch 15 serves ScanMediaDialog, returning the chosen factory directly.
            case 15: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((ScanMediaDialog) this.receiver).getDefaultViewModelProviderFactory();
                }
                return result;
            }
            // Branch 16 serves SearchFragment, returning the chosen factory directly.
            case 16: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((SearchFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return result;
            }
            // Branch 17 serves SettingsMainFragment, returning the chosen factory directly.
            case 17: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((SettingsMainFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return result;
            }
            // Branch 18 serves BaseSettingsFragment. It is the last explicit case and the sixth
            // branch to pass its result to u456u593.ǎ.
            case 18: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((BaseSettingsFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                u456u593.ǎ(result, "defaultViewModelProviderFactory");
                return result;
            }
            // Catches every caseId without its own case, including 4, values above 18 and
            // negatives, and treats receiver as a TagEditorFragment.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.ownerProvider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory result = null;
                if (extrasOwner != null) {
                    result = extrasOwner.getDefaultViewModelProviderFactory();
                }
                if (result == null) {
                    result = ((TagEditorFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return result;
            }
        }
    }
}
