/*
 * Supplies objects for a FoldersFragment by variant. Variant 0 builds a ViewModelFactory2 from the
 * injected viewModelFactory and the fragment's mode and folder arguments. Any other variant builds
 * a PlaybackController2, the type the fragment's itemAnimator yields.
 */
package unnamed;

import kotlin.reflect.KProperty;
import com.pelvefen.music.fragments.folders.FoldersFragment;
import com.pelvefen.music.fragments.folders.FoldersOpenMode;

public final class FoldersFragmentFactory implements Action {
    public final int variant;
    public final FoldersFragment fragment;

    public FoldersFragmentFactory(FoldersFragment foldersFragment, int i) {
        this.variant = i;
        this.fragment = foldersFragment;
    }

    @Override
    public final Object invoke() {
        FoldersFragment foldersFragment = this.fragment;
        switch (this.variant) {
            case 0:
                ProviderHolder factory = (ProviderHolder) foldersFragment.viewModelFactory;
                // viewModelFactory has to be set before this runs; if it is null, the field name
                // goes to u456u593.a̵ and no factory is built.
                if (factory != null) {
                    return new ViewModelFactory2(factory, foldersFragment.getArgs().getMode(), foldersFragment.getArgs().getFolderToOpen());
                }
                u456u593.a̵("viewModelFactory");
                throw null;
            default:
                KProperty[] settingsPropertyArr = FoldersFragment.SETTINGS_PROPERTIES;
                return new PlaybackController2(foldersFragment.requireContext());
        }
    }
}
