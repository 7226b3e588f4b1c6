/*
 * Collector that applies AutoEq picker state to AutoEqPickerFragment, with kind deciding what the
 * emitted value means. Kind 0 is a row list submitted to the adapter's differ, 1 is panel
 * visibility, 2 is empty-view visibility, 3 is a filter change that only marks the fragment for
 * re-render, and any other kind is the visibility of the dialog action bar. Every branch returns
 * Unit without suspending.
 */
package unnamed;

import android.view.View;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.viewbinding.ViewBinding;

public final class PickerStateObserver implements FlowCollector {
    public final int kind;
    public final AutoEqPickerFragment fragment;

    public PickerStateObserver(AutoEqPickerFragment autoEqPickerFragment, int i) {
        this.kind = i;
        this.fragment = autoEqPickerFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        AutoEqPickerBinding autoEqPickerBinding;
        View view;
        switch (this.kind) {
            case 0:
                List rows = (List) obj;
                AutoEqPickerFragment autoEqPickerFragment = this.fragment;
                DiffListAdapter diffListAdapter = autoEqPickerFragment.pickerAdapter;
                // pickerAdapter must be set before rows arrive, or an uninitialised-property
                // exception is thrown.
                if (diffListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pickerAdapter");
                    throw null;
                }
                // The callback wraps the fragment with kind 8 and is passed to submit along with
                // the rows.
                DelegatingRunnable callback = new DelegatingRunnable(8, autoEqPickerFragment);
                diffListAdapter.differ.submit(rows, callback);
                break;
            case 1:
                boolean visible = ((Boolean) obj).booleanValue();
                AutoEqPickerFragment autoEqPickerFragment2 = this.fragment;
                AutoEqPickerBinding autoEqPickerBinding2 = (AutoEqPickerBinding) autoEqPickerFragment2.binding;
                // A missing binding or panel is tolerated here, unlike in the action-bar branch.
                // panelHidden is still updated and onPanelHidden still runs when no view exists.
                if (autoEqPickerBinding2 != null && (view = autoEqPickerBinding2.panel) != null) {
                    view.setVisibility(visible ? 0 : 8);
                }
                autoEqPickerFragment2.panelHidden = !visible;
                // onPanelHidden runs on every false emission, including repeated ones.
                if (!visible) {
                    autoEqPickerFragment2.onPanelHidden();
                }
                break;
            case 2:
                // true shows emptyView and false hides it. If the binding or the view is missing,
                // the visibility is left unchanged.
                if (((Boolean) obj).booleanValue() && (autoEqPickerBinding = (AutoEqPickerBinding) this.fragment.binding) != null) {
                    View view3 = autoEqPickerBinding.emptyView;
                    if (view3 != null) {
                        view3.setVisibility(0);
                        break;
                    }
                } else {
                    AutoEqPickerBinding autoEqPickerBinding4 = (AutoEqPickerBinding) this.fragment.binding;
                    if (autoEqPickerBinding4 != null) {
                        View view4 = autoEqPickerBinding4.emptyView;
                        if (view4 != null) {
                            view4.setVisibility(8);
                            break;
                        }
                    }
                }
                break;
            case 3:
                // The emitted filter is not read; only the needsRender flag is raised.
                Filter2 filter = (Filter2) obj;
                this.fragment.needsRender = true;
                break;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AutoEqPickerFragment autoEqPickerFragment3 = this.fragment;
                ViewBinding viewBinding = autoEqPickerFragment3.actionsBinding;
                // actionsBinding must be non-null here, or checkNotNull throws.
                Intrinsics.checkNotNull(viewBinding);
                ((DialogActionsBinding) viewBinding).root.setVisibility(booleanValue ? 0 : 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
