/*
 * Flow collector for TagEditorFragment whose kind picks the handler: 0 takes album art search
 * results, 1 takes save progress, and any other value takes TagsSaved events. The first two switch
 * on a Resource2 state and call into the fragment and, for art results, an open CoverPickerDialog.
 * A value matching none of the expected states throws CoroutineStateException, and each emit
 * returns Unit.INSTANCE without suspending.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.tageditor.TagEditorFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.viewbinding.ViewBinding;

public final class TagEditorCallback implements FlowCollector {
    public final int kind;
    public final TagEditorFragment host;

    public TagEditorCallback(TagEditorFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Album art search results
                Resource2 resource = (Resource2) value;
                TagEditorFragment editor = this.host;
                // The picker is looked up by tag on every emission; when it is absent, results
                // only affect the fragment.
                Fragment found = editor.getChildFragmentManager()
                        .findFragmentByTag("AlbumArtPickerBottomSheet");
                CoverPickerDialog picker;
                if (found instanceof CoverPickerDialog) {
                    picker = (CoverPickerDialog) found;
                } else {
                    picker = null;
                }
                // Loading and empty are ignored here, so the loading state is left as it is.
                if (Intrinsics.areEqual(resource, LoadingState2.INSTANCE)
                        || Intrinsics.areEqual(resource, EmptyState3.INSTANCE)) {
                    return Unit.INSTANCE;
                }
                if (resource instanceof SuccessState) {
                    editor.setLoading(false);
                    List ids = (List) ((SuccessState) resource).data;
                    // No candidates: the sheet is expanded, the cover selection reset and a
                    // message shown with 1500 as its duration argument.
                    if (ids.isEmpty()) {
                        if (picker != null) {
                            picker.expandSheet();
                        }
                        editor.resetCoverSelection();
                        editor.showMessage(R.string.ax, 1500);
                    } else if (picker != null) {
                        PickerBinding binding = picker.getContent();
                        // A null content binding ends the update without touching the sheet.
                        if (binding == null) {
                            return Unit.INSTANCE;
                        }
                        TextView countText = binding.countPill;
                        View contentsContainer = binding.recycler;
                        if (ids.isEmpty()) {
                            return Unit.INSTANCE;
                        }
                        // The first candidate's id is set as selectedId before the list is
                        // submitted, so the first row is the one preselected.
                        String key = ((CoverCandidate) ListUtils.first(ids)).id;
                        SelectableItemAdapter selectableItemAdapter = picker.adapter;
                        if (selectableItemAdapter == null) {
                            // An adapter that was never assigned throws here; the throw null after
                            // it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        selectableItemAdapter.selectedId = key;
                        selectableItemAdapter.differ.submitList(ids, null);
                        contentsContainer.setMinimumHeight(0);
                        // 8 is View.GONE and 0 is View.VISIBLE: the loading view is removed while
                        // the results and count pill appear.
                        binding.loading.setVisibility(8);
                        contentsContainer.setVisibility(0);
                        countText.setVisibility(0);
                        // The count text formats R.string.av with the list size; for example, 5
                        // candidates pass 5.
                        countText.setText(picker.getResources()
                                .getString(R.string.av, Integer.valueOf(ids.size())));
                        // The use button is enabled only here, after a candidate has been
                        // selected.
                        ViewBinding viewBinding = picker.getButtons();
                        Intrinsics.checkNotNull(viewBinding);
                        ((ButtonsBinding) viewBinding).use.setEnabled(true);
                        // The maximum height is updated before animateSheetHeight runs on the
                        // picker.
                        picker.updateMaxHeight();
                        BaseBottomSheetFragment2.animateSheetHeight(picker);
                    }
                    return Unit.INSTANCE;
                }
                if (resource instanceof ErrorState2) {
                    editor.setLoading(false);
                    if (picker != null) {
                        picker.expandSheet();
                    }
                    editor.showMessage(R.string.az, 1500);
                    return Unit.INSTANCE;
                }
                throw new CoroutineStateException();
            case 1:
                // Save progress
                Resource2 resource2 = (Resource2) value;
                TagEditorFragment editor2 = this.host;
                editor2.getClass();
                if (Intrinsics.areEqual(resource2, LoadingState2.INSTANCE)) {
                    // Saving is on only while loading; success, error and empty all turn it off,
                    // and only success shows a message.
                    editor2.setSaving(true);
                    return Unit.INSTANCE;
                }
                if (resource2 instanceof SuccessState) {
                    editor2.setSaving(false);
                    editor2.showMessage(R.string.zs, 700);
                    return Unit.INSTANCE;
                }
                if (resource2 instanceof ErrorState2) {
                    editor2.setSaving(false);
                    return Unit.INSTANCE;
                }
                if (Intrinsics.areEqual(resource2, EmptyState3.INSTANCE)) {
                    editor2.setSaving(false);
                    return Unit.INSTANCE;
                }
                throw new CoroutineStateException();
            default:
                TagsSaved savedEvent = (TagsSaved) value;
                TagEditorFragment editor3 = this.host;
                if (savedEvent instanceof TagsSaved) {
                    // Toast length 0 is Toast.LENGTH_SHORT; saveEvents is then reset to null, so
                    // the handled event is consumed.
                    Toast.makeText(editor3.requireContext(), R.string.z4, 0).show();
                    editor3.saveEvents.setValue(null);
                    return Unit.INSTANCE;
                }
                throw new CoroutineStateException();
        }
    }
}
