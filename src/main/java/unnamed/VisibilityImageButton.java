/*
 * An ImageButton that records the visibility passed to its public setVisibility, apart from
 * changes made through setVisibilityInternal with fromUser false. Both paths apply the visibility
 * to the view. Only user calls update the value returned by getUserSetVisibility.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public abstract class VisibilityImageButton extends ImageButton {
    /**
     * Defaults to 0, which is View.VISIBLE, until a user-originated call sets it.
     */
    public int userSetVisibility;

    public VisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        setVisibilityInternal(visibility, true);
    }

    public final void setVisibilityInternal(int visibility, boolean fromUser) {
        // The visibility is always applied; the recorded value changes only when fromUser is true.
        super.setVisibility(visibility);
        if (fromUser) {
            this.userSetVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.userSetVisibility;
    }
}
