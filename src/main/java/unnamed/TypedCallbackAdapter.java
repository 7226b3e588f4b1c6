/*
 * One adapter for several callback interfaces. What target must be depends on the method called: a
 * MiniPlayerTransitionController for corner size, a Context for the SQLite helper factory, a
 * MediaPlayerController for task failure, and for task success a DatabaseQuery or
 * SwitchedActionFunction chosen by type. Each method casts target, so each instance must be used
 * only through the interface its target fits.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.shape.CornerSize;

public final class TypedCallbackAdapter implements CornerSize, OnSuccessListener, OnFailureListener, SupportSQLiteOpenHelper.Factory {
    public final Object target;
    public final int type;

    public TypedCallbackAdapter(int type, Object callback) {
        this.type = type;
        target = callback;
    }

    @Override
    public float getCornerSize(RectF rect) {
        // The bounds are ignored. The controller's current radius is read on every call, so the
        // shape follows changes to it.
        return ((MiniPlayerTransitionController) target).cornerRadius;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        Context context = (Context) target;
        String name = config.name;

        SupportSQLiteOpenHelper.Callback callback = config.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null or empty database name throws IllegalArgumentException. Otherwise a
        // FrameworkSQLiteOpenHelper is built with both trailing flags set to true.
        if (name != null && name.length() != 0) {
            return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
        } else {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
    }

    @Override
    public void onSuccess(Object value) {
        switch (type) {
            // Type 1 sends the result to a DatabaseQuery. Any other type sends it to a
            // SwitchedActionFunction.
            case 1:
                ((DatabaseQuery) target).invoke(value);
                break;
            default:
                ((SwitchedActionFunction) target).invoke(value);
        }
    }

    @Override
    public void onFailure(Exception e) {
        ((MediaPlayerController) target).mediaSession = null;
    }
}
