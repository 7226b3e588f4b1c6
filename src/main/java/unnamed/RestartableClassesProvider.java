/*
 * Registers itself under the "androidx.savedstate.Restarter" key. When state is saved, it writes
 * the collected class names as the "classes_to_restore" string list that the restore path later
 * reads.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

public final class RestartableClassesProvider implements
        SavedStateProvider {

    /**
     * Insertion-ordered and free of duplicates, so each class name is saved once, in the order it
     * was first registered.
     */
    public final LinkedHashSet classesToRestore = new LinkedHashSet();

    public RestartableClassesProvider(SavedStateRegistry savedStateRegistry) {
        savedStateRegistry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList(this.classesToRestore));
        return bundle;
    }

    public final void registerClass(String str) {
        this.classesToRestore.add(str);
    }
}
