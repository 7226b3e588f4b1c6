/*
 * Base for bottom sheets that inflate a data-binding layout into binding and show it in an
 * EdgeToEdgeDialog, which fills coordinatorView once the dialog is attached to a window.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.pelvefen.music.R;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    public BindingBase2 binding;
    public final int layoutId = R.layout.bd;
    public View coordinatorView;
    /** Set by the sheet's user; receives each Boolean that SwitchLambda kind 9 forwards. */
    public Observer<Boolean> listener;

    @Override
    public final Dialog createDialog() {
        Context context = requireContext();
        return new EdgeToEdgeDialog(this, context, getThemeResId());
    }

    public final BindingBase2 getBinding() {
        BindingBase2 bindingBase2 = this.binding;
        if (bindingBase2 != null) {
            return bindingBase2;
        }
        // Reached only when onCreateView has not yet set binding; the throw ends the method either
        // way.
        u456u593.a̵("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; its root becomes the fragment's view.
        this.binding = DataBindingUtil.inflate(layoutInflater, this.layoutId, null, false);
        return getBinding().getRoot();
    }
}
