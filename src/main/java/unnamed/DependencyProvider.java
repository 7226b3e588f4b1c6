/*
 * Lazy factory behind the Action interface: kind picks what invoke builds, and target is cast to
 * whatever host that branch needs, so each kind must be paired with a target of the matching
 * class. Kind 0 assembles a song list adapter from parts taken off its host. Kind 1 builds a
 * vertical LinearLayoutManager from a fragment's context. Every other kind gets the settings
 * object through AppSettings' companion getInstance, passing the repository context's application
 * context.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

/**
 * kind 0 builds a SongListAdapter, kind 1 builds the tab's LinearLayoutManager, and any other value
 * returns the AppSettings instance (kinds 1 and 2: nothing creates them; their types are guesses).
 */
public final class DependencyProvider implements Action {
    public final int kind;

    public final Object target;

    /**
     * Nothing is checked here; a kind that does not match its target only shows up as a
     * ClassCastException when invoke runs.
     */
    public DependencyProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                ParcelableDialogInjector injector = (ParcelableDialogInjector) target;
                int ignored = ParcelableDialogInjector.DEFAULT_VALUE;
                RequestManager albumListener = Glide.with(injector);
                MenuSelectionController config = injector.getMenuController();
                ContextMenuMarker scope = MathUtils2.createContextMenuMarker(injector);
                ItemLongClickCallback preferences = injector.longClickListener;
                return new SongListAdapter(scope, albumListener, config, injector, preferences);
            }
            case 1 -> {
                Fragment fragment = (ParcelableDialogFragmentBase) target;
                int ignored = ParcelableDialogFragmentBase.DEFAULT_VALUE;
                return new LinearLayoutManager(fragment.requireContext());
            }
            default -> {
                MediaRepository repository = (MediaRepository) target;
                return AppSettings.Companion.getInstance(repository.context.getApplicationContext());
            }
        }
    }
}
