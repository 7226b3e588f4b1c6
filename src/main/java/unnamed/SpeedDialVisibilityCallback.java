/*
 * Handles a floating action button's hide event by resetting the scale of its image matrix to 1.
 * It reaches into the button's private impl field and calls setImageMatrixScale on that object's
 * superclass. Each of the four caught reflection exceptions is logged under the SpeedDialView tag
 * and not rethrown, so the callback returns normally.
 */
package unnamed;

import android.util.Log;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SpeedDialVisibilityCallback extends FloatingActionButton.OnVisibilityChangedListener {
    @Override
    public void onShown(FloatingActionButton fab) {
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        // Resets the image scale of the button's private implementation through reflection
        try {
            // getDeclaredField looks only at the runtime class itself, so the lookup fails if impl
            // is declared in a superclass of the button.
            Field implField = fab.getClass().getDeclaredField("impl");
            implField.setAccessible(true);
            Object implValue = implField.get(fab);
            Class<?> superClass = implValue.getClass().getSuperclass();
            // The method is looked up only on the direct superclass of impl's runtime class; if it
            // is declared elsewhere, NoSuchMethodException is logged.
            Method method = superClass.getDeclaredMethod("setImageMatrixScale", Float.TYPE);
            method.setAccessible(true);
            method.invoke(implValue, 1.0f);
        } catch (NoSuchMethodException e) {
            Log.e("SpeedDialView", "Method setImageMatrixScale not found", e);
        } catch (IllegalAccessException e2) {
            Log.e("SpeedDialView", "IllegalAccessException", e2);
        } catch (InvocationTargetException e3) {
            Log.e("SpeedDialView", "InvocationTargetException", e3);
        } catch (NoSuchFieldException e4) {
            Log.e("SpeedDialView", "Field impl not found", e4);
        }
    }
}
