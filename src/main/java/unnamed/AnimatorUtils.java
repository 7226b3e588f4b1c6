/*
 * Builds an ObjectAnimator that moves one property of the target along a path, passing no type
 * converter.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class AnimatorUtils {

    public static <T, V> ObjectAnimator createPathAnimator(T target, Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
