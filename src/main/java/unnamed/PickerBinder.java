/*
 * Flow collector for AutoEqPickerFragment with three renderers chosen by kind: 0 writes the header
 * text from a HeaderState, 1 syncs the search box and its clear button with a query string, and
 * any other kind restyles the filter chips for the emitted Filter2. It also serves as a function
 * adapter whose delegate is a ReflectionKey naming the matching fragment method. Equality and
 * hashing are both delegated to that key. Each render reads the fragment's binding, so it must be
 * collected only while the view exists.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvefen.music.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.viewbinding.ViewBinding;

public final class PickerBinder implements FlowCollector, FunctionAdapter {
    /**
     * 0 is header, 1 is query, and anything else is chip selection. getFunctionDelegate uses the
     * same mapping.
     */
    public final int kind;
    public final AutoEqPickerFragment fragment;

    public PickerBinder(AutoEqPickerFragment autoEqPickerFragment, int i) {
        this.kind = i;
        this.fragment = autoEqPickerFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int color;
        switch (this.kind) {
            case 0:
                HeaderState headerState = (HeaderState) obj;
                AutoEqPickerFragment autoEqPickerFragment = this.fragment;
                Context requireContext = autoEqPickerFragment.requireContext();
                // The binding must be non-null, or checkNotNull throws.
                ViewBinding viewBinding = autoEqPickerFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                TextView textView = ((AutoEqPickerBinding) viewBinding).headerText;
                int i = headerState.totalCount;
                // notSet chooses between two string resources, and either one is formatted with
                // the count.
                textView.setText(headerState.notSet ? requireContext.getString(R.string.c3, Integer.valueOf(i)) : requireContext.getString(R.string.c2, Integer.valueOf(i)));
                return Unit.INSTANCE;
            case 1:
                String query = (String) obj;
                ViewBinding viewBinding2 = this.fragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                EditText editText = ((AutoEqPickerBinding) viewBinding2).searchInput;
                Editable text = editText.getText();
                String obj2 = text != null ? text.toString() : null;
                if (obj2 == null) {
                    obj2 = "";
                }
                // The text is rewritten only when it differs, so an emission equal to the current
                // text leaves the cursor and the watcher untouched.
                if (!obj2.equals(query)) {
                    // The watcher is detached around setText so that this programmatic change does
                    // not reach afterTextChanged and push the same query back into the view-model
                    // state.
                    MultiTextWatcher multiTextWatcher = this.fragment.searchWatcher;
                    if (multiTextWatcher != null) {
                        editText.removeTextChangedListener(multiTextWatcher);
                    }
                    editText.setText(query);
                    // The cursor moves to the end, for example index 4 for "sony".
                    editText.setSelection(query.length());
                    if (multiTextWatcher != null) {
                        editText.addTextChangedListener(multiTextWatcher);
                    }
                }
                // The clear button follows the emitted query rather than the old text: VISIBLE
                // when it is non-empty, GONE when it is empty.
                ViewBinding viewBinding3 = this.fragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((AutoEqPickerBinding) viewBinding3).clearButton.setVisibility(query.length() > 0 ? 0 : 8);
                return Unit.INSTANCE;
            default:
                Filter2 filter = (Filter2) obj;
                AutoEqPickerFragment autoEqPickerFragment2 = this.fragment;
                Context requireContext2 = autoEqPickerFragment2.requireContext();
                ArrayList chipBindings = autoEqPickerFragment2.chipBindings;
                int size = chipBindings.size();
                int index = 0;
                while (index < size) {
                    Object item = chipBindings.get(index);
                    index++;
                    ChipBinding chipBinding = (ChipBinding) item;
                    // Each chip is marked selected exactly when its filter is the emitted
                    // constant.
                    boolean z = chipBinding.filter == filter;
                    TextView textView2 = chipBinding.binding.chipView;
                    textView2.setBackgroundResource(z ? R.drawable.h6 : R.drawable.h7);
                    int i2 = z ? R.attr.h_ : R.attr.hi;
                    TypedValue typedValue = new TypedValue();
                    // The text colour comes from a theme attribute chosen by selection state. If
                    // the theme does not resolve it, white is used.
                    if (requireContext2.getTheme().resolveAttribute(i2, typedValue, true)) {
                        color = typedValue.data;
                    } else {
                        color = requireContext2.getColor(android.R.color.white);
                    }
                    textView2.setTextColor(color);
                    // Selected chips load a weight-800 typeface and the others weight 600.
                    textView2.setTypeface(BundleBuilder.loadTypeface(textView2.getContext(), z ? 800 : 600));
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                // Each key records the fragment, its class, a method name and a signature
                // descriptor for the renderer that this kind stands for.
                return new ReflectionKey(this.fragment, AutoEqPickerFragment.class, "renderHeader", "renderHeader(Lcom/example/music/fragments/equalizer/autoeq/picker/AutoEqPickerViewModel$HeaderState;)V");
            case 1:
                return new ReflectionKey(this.fragment, AutoEqPickerFragment.class, "renderQuery", "renderQuery(Ljava/lang/String;)V");
            default:
                return new ReflectionKey(this.fragment, AutoEqPickerFragment.class, "renderChipSelection", "renderChipSelection(Lcom/example/music/fragments/equalizer/autoeq/picker/Filter;)V");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Any object that is both a FlowCollector and a FunctionAdapter can compare equal, not
                // only a PickerBinder; all three branches run the same check.
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes from the same delegate that equals compares, so the two stay consistent.
        switch (this.kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
