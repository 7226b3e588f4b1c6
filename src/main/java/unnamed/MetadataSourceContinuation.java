/*
 * Continuation frame for MetadataSourceSheetViewModel.loadSources that holds the last resumed
 * result and a state label.
 */
package unnamed;

import com.pelvefen.music.dialogs.bottomsheet.tageditor.MetadataSourceSheetViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MetadataSourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MetadataSourceSheetViewModel viewModel;

    public MetadataSourceContinuation(MetadataSourceSheetViewModel metadataSourceSheetViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = metadataSourceSheetViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before loadSources is re-entered with a null argument and
        // this frame, so loadSources can tell it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadSources(null, this);
    }
}
