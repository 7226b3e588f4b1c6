/*
 * Abstract MusicButtonHelper subclass whose constructor only passes the context and controller on
 * to its superclass.
 */
package unnamed;

import android.content.Context;

public abstract class ContextualBaseHelper extends MusicButtonHelper {
    public ContextualBaseHelper(Context context, BaseMusicButtonController BaseMusicButtonController) {
        super(context, BaseMusicButtonController);
    }
}
