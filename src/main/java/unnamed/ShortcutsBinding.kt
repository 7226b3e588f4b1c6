package unnamed

import android.view.View
import androidx.databinding.ViewDataBinding

/** Binding of the home screen's shortcuts row (layout ht): its root alone, with no variables. */
class ShortcutsBinding(root: View) : ViewDataBinding(null, root, 0) {
    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?) = false

    override fun setVariable(variableId: Int, value: Any?) = false
}
