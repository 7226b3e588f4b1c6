/*
 * Declares how a compound button's tint list is set and read, and how its tint blend mode is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundButtonTintable {
    void setSupportButtonTintList(ColorStateList tint);

    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
