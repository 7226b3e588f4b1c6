/*
 * Drives an end icon that shows or masks the text of an attached EditText through its
 * transformation method. setEditText stores the field and, like refresh, then calls the inherited
 * updateState. Visibility is read back by checking whether a PasswordTransformationMethod is
 * installed. The two hide methods differ only in whether the field's input type is checked first.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvefen.music.R;

public final class PasswordToggleDelegate2 extends EndIconDelegate {

    public final LibraryClickHandler clickListener;
    public EditText editText;

    /**
     * Starts as the default drawable; the constructor swaps in any nonzero id it is given, so
     * passing 0 keeps the default.
     */
    public int iconRes;

    public PasswordToggleDelegate2(EndIconHost endIconHost, int i) {
        super(endIconHost);
        this.iconRes = R.drawable.lk;
        // Created once per delegate and handed out by getIconClickListener, so every call returns
        // this same listener.
        this.clickListener = new LibraryClickHandler(21, this);
        if (i != 0) {
            this.iconRes = i;
        }
    }

    @Override // unnamed.EndIconDelegate
    public final void refresh() {
        updateState();
    }

    @Override // unnamed.EndIconDelegate
    public final int getIconContentDescription() {
        return R.string.qu;
    }

    @Override // unnamed.EndIconDelegate
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override // unnamed.EndIconDelegate
    public final View.OnClickListener getIconClickListener() {
        return this.clickListener;
    }

    @Override // unnamed.EndIconDelegate
    public final boolean isIconEnabled() {
        // Reported as enabled whether or not an EditText is attached.
        return true;
    }

    @Override // unnamed.EndIconDelegate
    public final boolean isPasswordVisible() {
        TextView editText = this.editText;
        // With no EditText attached this answers true (visible); otherwise it is true unless a
        // PasswordTransformationMethod is currently installed.
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override // unnamed.EndIconDelegate
    public final void setEditText(EditText editText) {
        this.editText = editText;
        updateState();
    }

    @Override // unnamed.EndIconDelegate
    public final void hidePassword() {
        TextView editText = this.editText;
        // Masks only when getInputType() equals one of these four values exactly; any other input
        // type, or no field, leaves the transformation as it is.
        if (editText == null || !(editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            return;
        }
        this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override // unnamed.EndIconDelegate
    public final void hidePasswordUnchecked() {
        // Masks any attached field without looking at its input type; before setEditText it does
        // nothing.
        TextView editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
