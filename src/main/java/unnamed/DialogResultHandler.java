/*
 * Reacts to results for DeleteSongsDialogFragment, with the behavior picked by type. Type 0
 * handles the first result: on loading it reveals the dialog, and on success it either starts the
 * song action on the selected songs or asks for a permission first. Any other type handles the
 * action's outcome, showing a toast and closing the loading state on success or error. Both return
 * Unit, as the Kotlin function contract needs.
 */
package unnamed;

import kotlin.Lazy;
import android.widget.Toast;

import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogResultHandler implements UnaryFunction {
    public final int type;
    public final DeleteSongsDialogFragment fragment;

    public DialogResultHandler(final DeleteSongsDialogFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.type) {
            case 0: {
                final Lazy viewModel = this.fragment.viewModel;
                final Resource2 resource = (Resource2) o;
                // A loading result hides the progress view (4 is View.INVISIBLE) and animates the
                // container in; a binding that is not yet set throws.
                if (resource instanceof LoadingState2) {
                    final DialogBinding2 binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progress.setVisibility(4);
                    final DialogBinding2 binding2 = this.fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CornerTreatment.animateIn(binding2.container, 0L, 7);
                } else if (resource instanceof SuccessState) {
                    // data must be a non-null Boolean, or unboxing throws. False starts the action
                    // right away; true starts it only if FieldTags reports the permission.
                    final boolean booleanValue = (Boolean) ((SuccessState) resource).data;
                    final LoadingState2 instance = LoadingState2.INSTANCE;
                    if (!booleanValue) {
                        final SongActionViewModel value = (SongActionViewModel) viewModel.getValue();
                        final List<Song> selectedItems = this.fragment.songs;
                        Intrinsics.checkNotNull(selectedItems);
                        final SongAction deleteAction = value.songAction;
                        final SongInput block = new SongInput(selectedItems, null);
                        ((Action2) deleteAction.tempFirst).postValue(instance);
                        // The loading state is posted before the task is queued, the same order as
                        // in the permission branch.
                        AppExecutors.INSTANCE.execute(new SwitchTask(deleteAction, 9, block));
                    } else if (FieldTags.hasPermission(this.fragment.requireContext())) {
                        final SongActionViewModel value2 = (SongActionViewModel) viewModel.getValue();
                        final List<Song> selectedItems2 = this.fragment.songs;
                        Intrinsics.checkNotNull(selectedItems2);
                        final SongAction deleteAction2 = value2.songAction;
                        final SongInput block2 = new SongInput(selectedItems2, null);
                        ((Action2) deleteAction2.tempFirst).postValue(instance);
                        AppExecutors.INSTANCE.execute(new SwitchTask(deleteAction2, 9, block2));
                    } else {
                        // Without the permission, the user gets a toast and a request is made;
                        // nothing is started in this branch.
                        Toast.makeText(this.fragment.requireContext(), R.string.z4, Toast.LENGTH_SHORT).show();
                        FieldTags.requestPermission(this.fragment);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final Resource2 resource2 = (Resource2) o;
                if (resource2 instanceof SuccessState) {
                    // A success result carries the count shown in the toast, e.g. data 3 gives
                    // "Deleted 3 songs successfully".
                    Toast.makeText(this.fragment.getContext(), "Deleted " + ((SuccessState) resource2).data + " songs successfully", Toast.LENGTH_SHORT).show();
                    this.fragment.dismissLoading(false, false);
                } else if (resource2 instanceof ErrorState2) {
                    Toast.makeText(this.fragment.getContext(), R.string.wq, Toast.LENGTH_SHORT).show();
                    this.fragment.dismissLoading(false, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
