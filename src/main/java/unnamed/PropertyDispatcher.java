package unnamed;

import android.util.Property;

/**
 * PlayPauseDrawable's progress property; the library properties that shared this class by kind are
 * LibraryProperty.
 */
public final class PropertyDispatcher extends Property {
    public final int kind;

    public PropertyDispatcher(
        int i,
        Class cls,
        String str
    ) {
        super(cls, str);
        this.kind = i;
    }

    @Override
    public final Object get(Object obj) {
        // Kinds 0 to 9, the library properties, are LibraryProperty; any kind here is PlayPauseDrawable.
        PlayPauseDrawable drawable = (PlayPauseDrawable) obj;
        return drawable.progress;
    }

    @Override
    public final void set(Object obj, Object newValue) {
        PlayPauseDrawable drawable = (PlayPauseDrawable) obj;
        // Accepts any Number, not just Float.
        Number progress = (Number) newValue;

        drawable.progress = progress.floatValue();
        drawable.invalidateSelf();
    }
}
