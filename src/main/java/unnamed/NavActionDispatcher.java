/*
 * Performs one fixed navigation per instance, chosen by actionIndex, each time invoke is called,
 * and always returns Unit. Indices 0 to 3 serve MainNavigation's request observers and take a
 * SongItem3, a Parcelable or a String. Index 4 and above expect a View and open a settings-related
 * dialog or screen. The argument is cast to the type its case expects, so a value of the wrong
 * type throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import com.pelvefen.music.R;

import java.util.HashMap;
import kotlin.Unit;

public final class NavActionDispatcher implements Invocable {
    /**
     * Fixed at construction; any value outside 0 to 10, negatives included, falls to the default
     * branch and opens the now-playing theme dialog.
     */
    public final int actionIndex;
    public final MainNavigation navigation;

    public NavActionDispatcher(MainNavigation navigation, int i) {
        this.actionIndex = i;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object p0) {
        int index = this.actionIndex;
        Unit unit = Unit.INSTANCE;
        MainNavigation navigation = this.navigation;
        switch (index) {
            case 0: {
                SongItem3 sortingData = (SongItem3) p0;
                navigation.navController.navigate(new ActionOnlyDirections(R.id.action_to_SortDialog));
                return unit;
            }
            case 1: {
                Parcelable mediaItem = (Parcelable) p0;

                // Search is hidden before the tag editor opens with an empty Bundle and the
                // default NavOptions.
                navigation.hostActivity.hideSearch();
                NavController navigationController = navigation.navController;
                Bundle args = new Bundle();
                NavOptions navOptions = DensityUtils.defaultNavOptions();
                navigationController.getClass();
                navigationController.navigate(R.id.action_go_to_tagEditor, args, navOptions);
                return unit;
            }
            case 2: {
                Parcelable mediaItem = (Parcelable) p0;
                navigation.navController.navigate(new ActionOnlyDirections(R.id.action_to_mediaItemMenuDialog));
                return unit;
            }
            case 3: {
                String parent = (String) p0;
                NavController navigationController = navigation.navController;
                HashMap arguments = new HashMap();
                // The String becomes the "path" argument; after this put containsKey is always
                // true, so path holds this String even when it is null.
                arguments.put("path", parent);
                navigationController.getClass();
                Bundle bundle = new Bundle();
                if (arguments.containsKey("path")) {
                    bundle.putString("path", (String) arguments.get("path"));
                } else {
                    bundle.putString("path", null);
                }
                // With null NavOptions the blacklist dialog opens with the NavController's default
                // transitions.
                navigationController.navigate(R.id.action_to_blacklistDialog, bundle, null);
                return unit;
            }
            case 4: {
                View view = (View) p0;
                int settingsIndex = PlaybackSettingsFragment.INDEX;

                NavOptions navOptions = DensityUtils.getSlideNavOptions();
                NavController navigationController = navigation.navController;
                Bundle args = new Bundle();
                navigationController.getClass();
                // Same route as the drawer's equalizer item: an empty Bundle with the slide
                // NavOptions.
                navigationController.navigate(R.id.action_to_eq, args, navOptions);
                return unit;
            }
            case 5: {
                View view = (View) p0;
                int settingsIndex = PlaybackSettingsFragment.INDEX;

                // Cases 5 to 9 and the default each open a dialog through ActionOnlyDirections,
                // with no arguments.
                navigation.navController.navigate(new ActionOnlyDirections(R.id.action_to_preampDialog));
                return unit;
            }
            case 6: {
                View view = (View) p0;
                int settingsIndex = CustomizationSettingsFragment.INDEX;

                navigation.navController.navigate(new ActionOnlyDirections(R.id.action_to_homeCategoryPrefDialog));
                return unit;
            }
            case 7: {
                View view = (View) p0;
                int settingsIndex = CustomizationSettingsFragment.INDEX;

                navigation.navController.navigate(new ActionOnlyDirections(R.id.action_to_homeRowsPrefDialog));
                return unit;
            }
            case 8: {
                View view = (View) p0;
                int settingsIndex = LibrarySettingsFragment.ZERO_INDEX;

                navigation.navController.navigate(new ActionOnlyDirections(R.id.action_to_multipleArtistsSymbolsDialog));
                return unit;
            }
            case 9: {
                View view = (View) p0;
                int settingsIndex = LibrarySettingsFragment.ZERO_INDEX;

                navigation.navController.navigate(new ActionOnlyDirections(R.id.action_to_multipleGenresSymbolsDialog));
                return unit;
            }
            case 10: {
                View view = (View) p0;
                int settingsIndex = LibrarySettingsFragment.ZERO_INDEX;

                NavController navigationController = navigation.navController;
                // The map stays empty, so the else branch stores a null path and the blacklist
                // dialog opens with path null, unlike in case 3.
                HashMap arguments = new HashMap();
                navigationController.getClass();
                Bundle bundle = new Bundle();
                if (arguments.containsKey("path")) {
                    bundle.putString("path", (String) arguments.get("path"));
                } else {
                    bundle.putString("path", null);
                }
                navigationController.navigate(R.id.action_to_blacklistDialog, bundle, null);
                return unit;
            }
            default: {
                View view = (View) p0;
                int settingsIndex = NowPlayingSettingsFragment.INDEX;

                // Reached for index 11 and for any index no other case matches.
                navigation.navController.navigate(new ActionOnlyDirections(R.id.action_to_nowPlayingThemeDialog));
                return unit;
            }
        }
    }
}
