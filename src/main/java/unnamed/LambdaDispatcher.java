/*
 * Provides one Action whose invoke() runs one of many small bodies, chosen by the integer kind
 * fixed at construction and applied to the captured target. Some bodies return the target itself,
 * cast to a fragment or dialog type. Others forward to another Action's invoke(), including nested
 * LambdaDispatchers, so dispatchers can chain. Others read a fragment's arguments Bundle and fail
 * when it is null. The second constructor fixes kind 25, which calls the wrapped action for a List
 * and substitutes an empty list if an SSLPeerUnverifiedException escapes.
 */
package unnamed;

import kotlin.Unit;

import android.os.Bundle;

import com.pelvefen.music.dialogs.bottomsheet.donate.DonateDialog;
import com.pelvefen.music.fragments.list.AlbumsListFragment;
import com.pelvefen.music.fragments.list.ArtistsListFragment;
import com.pelvefen.music.fragments.stats.ListeningStatsFragment;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class LambdaDispatcher extends LambdaBase implements Action {
    /**
     * Selects the case in invoke(); a value with no case of its own, such as 8 or 30, reaches
     * default, which treats target as an ActivityViewModelSupplier.
     */
    public final int kind;
    /**
     * Must have the type that the chosen case casts to, otherwise invoke() throws
     * ClassCastException.
     */
    public final Object target;

    public LambdaDispatcher(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    public LambdaDispatcher(Action action) {
        super(0);
        this.kind = 25;
        // The action is cast to LambdaBase here, so it must also extend LambdaBase; case 25 casts
        // it back to Action when invoked.
        this.target = (LambdaBase) action;
    }

    // Each kind selects which captured lambda body runs.
    @Override
    public final Object invoke() {
        List list;
        switch (this.kind) {
            case 0:
                return ((ActivityViewModelProvider) this.target).invoke();
            case 1:
                return ((FragmentOwnerLambda) this.target).invoke();
            case 2: {
                AlbumsListFragment fragment = (AlbumsListFragment) this.target;
                Bundle arguments = fragment.getArguments();
                // getArguments() gives null when no Bundle was set, so the failure names the
                // fragment here instead of appearing later as a null Bundle.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 3:
                return ((ArgumentsProvider) this.target).invoke();
            case 4: {
                ArtistsListFragment fragment = (ArtistsListFragment) this.target;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 5:
                return (AutoEqPickerFragment) this.target;
            case 6:
                // The result is whatever the inner dispatcher's own kind yields; for example, kind
                // 6 wrapping a kind 5 dispatcher returns that dispatcher's AutoEqPickerFragment.
                return ((LambdaDispatcher) this.target).invoke();
            // Runs the wrapped dispatcher only for its effect and drops its result, returning
            // Unit.INSTANCE instead.
            case 7:
                ((LambdaDispatcher) this.target).invoke();
                return Unit.INSTANCE;
            case 9:
                return (BasePlaylistFragment) this.target;
            case 10:
                return ((LambdaDispatcher) this.target).invoke();
            case 11:
                return ((FragmentArgumentsProvider) this.target).invoke();
            case 12:
                return (SongListDialog) this.target;
            case 13:
                return ((LambdaDispatcher) this.target).invoke();
            case 14:
                return (PlaylistConfirmDialog) this.target;
            case 15:
                return ((LambdaDispatcher) this.target).invoke();
            case 16:
                return (DeleteSongsDialogFragment) this.target;
            case 17:
                return ((LambdaDispatcher) this.target).invoke();
            case 18:
                return (DonateDialog) this.target;
            case 19:
                return ((LambdaDispatcher) this.target).invoke();
            case 20:
                return ((ActivityViewModelLookup) this.target).invoke();
            case 21:
                return (ExternalPlaylistDialogFragment) this.target;
            case 22:
                return ((LambdaDispatcher) this.target).invoke();
            case 23:
                return ((FoldersFragmentArgumentsProvider) this.target).invoke();
            case 24:
                return ((GenreDetailArgumentsProvider) this.target).invoke();
            case 25:
                try {
                    // Lets the checked exception be caught around a call that does not declare it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The cast checks only that the result is a List; any other result throws
                    // ClassCastException, which the catch below does not handle.
                    list = (List) ((Action) this.target).invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // Only this exception becomes an empty list; every other exception from the
                    // wrapped action propagates to the caller.
                    list = kotlin.collections.CollectionsKt.emptyList();
                }
                return list;
            case 26:
                return (ListeningStatsFragment) this.target;
            case 27:
                return ((LambdaDispatcher) this.target).invoke();
            case 28:
                return ((ActivityViewModelSupplier) this.target).invoke();
            default:
                return ((ActivityViewModelSupplier) this.target).invoke();
        }
    }
}
