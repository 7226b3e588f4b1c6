/*
 * Central router for the main screen: each public method turns a user request into a NavController
 * call, usually with a destination id, a Bundle of string, int or boolean arguments, and
 * NavOptions taken from DensityUtils or built from animator resources. Several routes first report
 * a "nav" event to the Analytics tracker. Sort dialog, tag editor, media-item menu and blacklist
 * requests take a detour: a show method stores a RequestLock in a MainActivityViewModel LiveData,
 * and the constructor's observers hand each value to a NavActionDispatcher with index 0 to 3,
 * which does the navigating. The constructor also registers a BackStackListener for destination
 * changes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.activities.main.MainActivityViewModel;
import com.pelvefen.music.fragments.folders.FoldersOpenMode;
import com.pelvefen.music.fragments.list.AlbumsOpenMode;
import com.pelvefen.music.fragments.list.OpenMode;
import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Artist;
import com.pelvefen.music.models.Feature;

import java.util.ArrayList;
import java.util.HashMap;

public final class MainNavigation {
    /**
     * Lifecycle owner for the four request observers and the context given to
     * ProfileUtils.showSelectArtistDialog.
     */
    public final MainActivity activity;
    public final NavController navController;
    /**
     * Separate reference used to hide search, launch the folder scan and set the playing-queue
     * state.
     */
    public final MainActivity hostActivity;
    /**
     * Declared as ContentMarker, but navigateToArtistChecked casts it to AppSettings, so any other
     * implementation makes that method throw ClassCastException.
     */
    public final ContentMarker settings;
    /**
     * Receives track("nav", ...) before recent-songs, playing-queue, media-item-menu and
     * tag-editor navigation; the other routes record nothing.
     */
    public final Analytics analyticsTracker;
    /**
     * Holds the four request LiveData fields; writing one of them is what later triggers the
     * matching NavActionDispatcher case.
     */
    public final MainActivityViewModel viewModel;

    /**
     * Read only in navigateToArtistChecked, where its value is cast to ArtistRepository to search
     * artists by name.
     */
    public final SynchronizedLazy artistsLazy;

    /**
     * Parameter names do not match the fields they fill: eventViewModel becomes viewModel,
     * playerGestureController becomes activity and navHostFragment becomes navController.
     */
    public MainNavigation(MainActivityViewModel eventViewModel, MainActivity playerGestureController, NavController navHostFragment, MainActivity mainActivity, ContentMarker contentMarker, Analytics eventTracker) {
        this.viewModel = eventViewModel;
        this.activity = playerGestureController;
        this.navController = navHostFragment;
        this.hostActivity = mainActivity;
        this.settings = contentMarker;
        this.analyticsTracker = eventTracker;
        artistsLazy = new SynchronizedLazy(new DispatchLambda(13, this));
        BackStackListener navigationController = new BackStackListener(this);
        // Calling getClass() on a null controller throws NullPointerException here, before any
        // listener or observer is registered.
        navHostFragment.getClass();
        // The destination already on top of the back stack is reported at once, later changes as
        // they come.
        navHostFragment.addOnDestinationChangedListener(navigationController);
        // Each request LiveData gets its own observer tied to activity's lifecycle; the dispatcher
        // index picks the route (0 sort dialog, 1 tag editor, 2 media-item menu, 3 blacklist
        // dialog), so these indices must stay in step with the switch in NavActionDispatcher.
        viewModel.sortDialogRequest.observe(playerGestureController, new SleepTimerObserver(2, new NavActionDispatcher(this, 0)));
        viewModel.tagEditorRequest.observe(playerGestureController, new SleepTimerObserver(2, new NavActionDispatcher(this, 1)));
        viewModel.mediaItemMenuRequest.observe(playerGestureController, new SleepTimerObserver(2, new NavActionDispatcher(this, 2)));
        viewModel.blacklistRequest.observe(playerGestureController, new SleepTimerObserver(2, new NavActionDispatcher(this, 3)));
    }

    /**
     * Static entry that opens the recent-songs list for openMode with the fade NavOptions;
     * openListWithAnimation does the same with its own four animators.
     */
    public static void openRecentSongs(MainNavigation onListClick, OpenMode openMode) {
        onListClick.navigateToRecentSongs(openMode, DensityUtils.getFadeNavOptions());
    }

    // settings categories
    public final void navigateToSubSettings(PreferenceTarget prefOption) {
        // Linear search for the first Feature whose title resource equals the title resource of
        // the preference's section; if the match is the third entry, the loop stops with position
        // 2.
        Feature[] featureArr = AppUtils.FEATURES;
        int length = featureArr.length;
        Feature feature = null;
        int position = 0;
        while (true) {
            if (position >= length) {
                break;
            }
            Feature navItem = featureArr[position];
            if (navItem.getTitleRes() == prefOption.getSection().getFeatureTitleRes()) {
                feature = navItem;
                break;
            }
            position++;
        }
        // A section with no matching Feature ends the call silently, without opening the settings
        // screen either.
        if (feature == null) {
            return;
        }

        NavController navController = this.navController;
        NavDestination navDestination = navController.getCurrentDestination();
        if (navDestination == null || navDestination.getId() != R.id.settings) { // open the settings screen first unless it is already shown
            // A duration scale of 0, as when animations are switched off on the device, gives 0
            // for both pop animators, so leaving settings then runs without animation.
            int popEnterAnim = ValueAnimator.getDurationScale() == 0.0f ? 0 : R.animator.l;
            int popExitAnim = ValueAnimator.getDurationScale() == 0.0f ? 0 : R.animator.ak;
            // Arriving at settings this way has no enter or exit animation; only the pop
            // transitions can animate.
            int enterAnim = 0;
            int exitAnim = 0;
            // The first five arguments keep every flag off with -1 as the pop-up-to id; the last
            // four are the enter, exit, pop-enter and pop-exit animator ids in that order.
            NavOptions navOptions = new NavOptions(false, false, -1, false, false, enterAnim, exitAnim, popEnterAnim, popExitAnim);
            navController.navigate(R.id.settings, null, navOptions);
        }

        // The sub-settings page is pushed after settings, so going back from it lands on settings;
        // the preference key travels as the page's highlight key.
        String highlightKey = prefOption.getKey();
        ActionToSubSettingsFragment actionToSub = new ActionToSubSettingsFragment(feature);
        actionToSub.setHighlightKey(highlightKey);
        navController.navigate(actionToSub, DensityUtils.getSlideNavOptions());
    }

    /**
     * Opens the screen of a drawer row: the library goes back to the tabs, the playing queue opens
     * its sheet and scan first asks for the folder (MainActivityResultCallbacks kind 0). Donate
     * does nothing here.
     */
    public final void onDrawerItemSelected(int itemId) {
        NavController navController = this.navController;
        if (itemId == R.id.donate) {
            return;
        }
        // An id matched by none of the branches below falls through and nothing navigates.
        if (itemId == R.id.changelog) {
            navController.navigate(new ActionOnlyDirections(R.id.action_to_changelogDialog));
        } else if (itemId == R.id.library) {
            // Pops down to mainFragment but keeps it (false means not inclusive); if mainFragment
            // is not on the back stack nothing is popped.
            navController.popBackStack(R.id.mainFragment, false);
        } else if (itemId == R.id.folders) {
            navController.navigate(new ActionToFoldersScreen(), DensityUtils.defaultNavOptions());
        } else if (itemId == R.id.playing_queue) {
            // Passing true here makes the tracked event read "playingQueue(anim=true)".
            navigateToPlayingQueue(true);
        } else if (itemId == R.id.equalizer) {
            navController.navigate(R.id.action_to_eq, new Bundle(), DensityUtils.getSlideNavOptions());
        } else if (itemId == R.id.listeningStats) {
            navController.navigate(R.id.action_to_listening_stats, new Bundle(), DensityUtils.getSlideNavOptions());
        } else if (itemId == R.id.scan) {
            hostActivity.scanLauncher.launch(null);
        } else if (itemId == R.id.settings) {
            navController.navigate(R.id.settings, null, DensityUtils.defaultNavOptions());
        } else if (itemId == R.id.about) {
            navController.navigate(R.id.action_to_about, new Bundle(), DensityUtils.defaultNavOptions());
        }
    }

    // genres screen
    public final void navigateToGenre(String genreName) {
        HashMap arguments = new HashMap();
        // Null is rejected before anything navigates, with IllegalArgumentException rather than
        // NullPointerException.
        if (genreName == null) {
            throw new IllegalArgumentException("Argument \"genreName\" is marked as non-null but was passed a null value.");
        }
        arguments.put("genreName", genreName);
        NavOptions navOptions = DensityUtils.defaultNavOptions();
        NavController navigationController = this.navController;
        navigationController.getClass();
        // The map is copied key by key into a Bundle; containsKey always passes because the key
        // was just put, so the name always reaches the destination under "genreName".
        Bundle bundle = new Bundle();
        if (arguments.containsKey("genreName")) {
            bundle.putString("genreName", (String) arguments.get("genreName"));
        }
        navigationController.navigate(R.id.action_go_to_genreDetail, bundle, navOptions);
    }

    // artists screen
    public final void navigateToArtist(String artistName) {
        HashMap arguments = new HashMap();
        if (artistName == null) {
            // Same rule as for genres: a null name throws IllegalArgumentException and nothing
            // opens.
            throw new IllegalArgumentException("Argument \"artistName\" is marked as non-null but was passed a null value.");
        }
        arguments.put("artistName", artistName);
        NavOptions navOptions = DensityUtils.defaultNavOptions();
        NavController navigationController = this.navController;
        navigationController.getClass();
        Bundle bundle = new Bundle();
        if (arguments.containsKey("artistName")) {
            bundle.putString("artistName", (String) arguments.get("artistName"));
        }
        navigationController.navigate(R.id.action_go_to_artistDetail, bundle, navOptions);
    }

    public final void navigateToArtistChecked(String artistName) {
        // Without multi-artist mode the last else branch opens the name exactly as given.
        AppSettings appSettings = (AppSettings) settings;
        if (appSettings.isMultiArtistMode()) {
            ArrayList artistList = ((ArtistRepository) artistsLazy.getValue()).searchArtists(artistName);
            // Example: a name that matches two artists takes this branch; one match or none takes
            // the else branch.
            if (artistList.size() > 1) {
                // With artistGrouping on, the first result's actual name opens directly; otherwise
                // the user picks in a dialog built from the original name.
                if (((Boolean) appSettings.artistGrouping.getCurrentValue()).booleanValue()) {
                    navigateToArtist(((Artist) artistList.get(0)).getActualName());
                } else {
                    ProfileUtils.showSelectArtistDialog(this.activity, artistName);
                }
            } else {
                // With no match, artist is null and the original name is used; with one match its
                // actual name replaces the input unless that name is null.
                Artist artist = (Artist) ListUtils.firstOrNull(artistList);
                if (artist != null) {
                    String actualName = artist.getActualName();
                    if (actualName != null) {
                        artistName = actualName;
                    }
                }
                navigateToArtist(artistName);
            }
        } else {
            navigateToArtist(artistName);
        }
    }

    // albums list
    public final void navigateToAlbums(AlbumsOpenMode mode) {
        ActionMainToAlbumsList action = new ActionMainToAlbumsList(mode);
        // DefaultAlbumsMode opens with a fade; every other mode slides in.
        NavOptions navOptions = mode.equals(DefaultAlbumsMode.INSTANCE) ? DensityUtils.getFadeNavOptions() : DensityUtils.getSlideNavOptions();
        this.navController.navigate(action, navOptions);
    }

    // album detail
    /** Leaves the open screen for the one under it on the back stack. */
    public final void navigateBack() {
        navController.popBackStack();
    }

    public final void navigateToAlbum(Album albumData) {
        // Uses the album's title and album artist; a null in either makes navigateToAlbumDetail
        // throw IllegalArgumentException.
        navigateToAlbumDetail(albumData.getTitle(), albumData.getAlbumArtist());
    }

    public final void navigateToAlbumDetail(String albumName, String albumArtistName) {
        HashMap arguments = new HashMap();
        // Both names are required and albumName is checked first, so a call with both null reports
        // albumName.
        if (albumName == null) {
            throw new IllegalArgumentException("Argument \"albumName\" is marked as non-null but was passed a null value.");
        }
        arguments.put("albumName", albumName);
        if (albumArtistName == null) {
            throw new IllegalArgumentException("Argument \"albumArtistName\" is marked as non-null but was passed a null value.");
        }
        arguments.put("albumArtistName", albumArtistName);
        NavOptions navOptions = DensityUtils.defaultNavOptions();
        NavController navigationController = this.navController;
        navigationController.getClass();
        Bundle bundle = new Bundle();
        if (arguments.containsKey("albumName")) {
            bundle.putString("albumName", (String) arguments.get("albumName"));
        }
        if (arguments.containsKey("albumArtistName")) {
            bundle.putString("albumArtistName", (String) arguments.get("albumArtistName"));
        }
        navigationController.navigate(R.id.action_go_to_albumDetail, bundle, navOptions);
    }

    // folder screen
    public final void navigateToFolder(String filePath) {
        ActionToFoldersScreen action = new ActionToFoldersScreen();
        // Unlike the drawer's folders entry, which never calls setFolderToOpen, this opens the
        // folders screen at filePath in NORMAL mode.
        action.setFolderToOpen(filePath);
        action.setMode(FoldersOpenMode.NORMAL);
        this.navController.navigate(action, DensityUtils.defaultNavOptions());
    }

    // playlist detail
    public final void navigateToPlaylist(int i, boolean z) {
        // Search is hidden first; playlistId and isFavorite are then autoboxed into the map and
        // unboxed again into the Bundle.
        this.hostActivity.hideSearch();
        HashMap arguments = new HashMap();
        arguments.put("playlistId", i);
        arguments.put("isFavorite", z);
        NavOptions navOptions = DensityUtils.defaultNavOptions();
        NavController navigationController = this.navController;
        navigationController.getClass();
        Bundle bundle = new Bundle();
        if (arguments.containsKey("playlistId")) {
            bundle.putInt("playlistId", (Integer) arguments.get("playlistId"));
        }
        if (arguments.containsKey("isFavorite")) {
            bundle.putBoolean("isFavorite", (Boolean) arguments.get("isFavorite"));
        }
        navigationController.navigate(R.id.action_go_to_playlistDetail, bundle, navOptions);
    }

    // recent songs
    public final void navigateToRecentSongs(OpenMode openMode, NavOptions navOptions) {
        String label;
        // Maps the open mode to a label used only in the analytics event; singleton modes are
        // matched against their INSTANCE with EqualityUtils.areEqual.
        if (EqualityUtils.areEqual(openMode, LastAddedMode.INSTANCE)) {
            label = "LastAdded";
        } else if (EqualityUtils.areEqual(openMode, MostPlayedMode.INSTANCE)) {
            label = "MostPlayed";
        } else if (EqualityUtils.areEqual(openMode, FavoritesMode.INSTANCE)) {
            label = "Favorites";
        } else if (EqualityUtils.areEqual(openMode, HistoryMode.INSTANCE)) {
            label = "History";
        } else if (EqualityUtils.areEqual(openMode, ForYouNowMode.INSTANCE)) {
            label = "ForYouNow";
        } else if (EqualityUtils.areEqual(openMode, RediscoverMode.INSTANCE)) {
            label = "Rediscover";
        } else if (EqualityUtils.areEqual(openMode, TimeOfDayMixMode.INSTANCE)) {
            label = "TimeOfDayMix";
        } else if (EqualityUtils.areEqual(openMode, OnRepeatSongsMode.INSTANCE)) {
            label = "OnRepeatSongs";
        } else if (EqualityUtils.areEqual(openMode, TopSongsMode.INSTANCE)) {
            label = "TopSongs";
        } else if (EqualityUtils.areEqual(openMode, ForgottenSongsMode.INSTANCE)) {
            label = "ForgottenSongs";
        } else if (EqualityUtils.areEqual(openMode, HiddenGemsMode.INSTANCE)) {
            label = "HiddenGems";
        } else if (openMode instanceof DailyMixMode) {
            label = HashUtil.join("DailyMix(", ((DailyMixMode) openMode).getIndex(), ")");
        } else if (openMode instanceof GenreMode) {
            label = "Genre";
        } else if (openMode instanceof AlbumMode) {
            label = "Album";
        } else if (openMode instanceof ArtistMode) {
            label = "Artist";
        } else {
            // Any other mode throws NoSuchElementSignal before anything is tracked or navigated.
            throw new NoSuchElementSignal('\0');
        }
        // Example: HistoryMode yields the event "recentSongs(History)" under category "nav".
        String event = "recentSongs(" + label + ")";
        analyticsTracker.track("nav", event);
        // The openMode object itself, not the label, goes to the destination.
        ActionGoToRecentSongs action = new ActionGoToRecentSongs(openMode);
        this.navController.navigate(action, navOptions);
    }

    // playing queue
    public final void navigateToPlayingQueue(boolean purge) {
        // The event is recorded even when the queue turns out empty and nothing opens, so
        // navigateToPlayingQueue(false) always logs "playingQueue(anim=false)".
        String event = "playingQueue(anim=" + purge + ")";
        this.analyticsTracker.track("nav", event);
        if (PlaybackQueueControls.getQueueSongs().isEmpty()) {
            return;
        }
        MainActivity activity = this.hostActivity;
        Boolean visible;
        // Stores the pair (TRUE, purge) in the sleep timer state flag; the assignment inside the
        // call is what gives visible its value for the next line.
        activity.getSettings().getSleepTimerState().flag.setValue(new kotlin.Pair(visible = Boolean.TRUE, purge));
        // The controls UI state receives the same TRUE value after the pair is stored.
        activity.getControlsViewModel().uiState.setValue(visible);
    }

    public final void openListWithAnimation(OpenMode openMode) {
        // Each of the four animators is 0 when the duration scale is 0 and a fixed animator
        // resource otherwise; unlike navigateToSubSettings, enter and exit animate here too.
        float scale = ValueAnimator.getDurationScale();
        int enterAnim = scale == 0.0f ? 0 : R.animator.ap;
        int exitAnim = ValueAnimator.getDurationScale() == 0.0f ? 0 : R.animator.g;
        int popEnterAnim = ValueAnimator.getDurationScale() == 0.0f ? 0 : R.animator.f;
        int popExitAnim = ValueAnimator.getDurationScale() == 0.0f ? 0 : R.animator.al;
        navigateToRecentSongs(openMode, new NavOptions(false, false, -1, false, false, enterAnim, exitAnim, popEnterAnim, popExitAnim));
    }

    public final void showMediaItemMenu(Parcelable mediaItem) {
        // The event names the item's runtime class by simple name, so all items of one class share
        // one event; a null item throws NullPointerException here, before any request is stored.
        String event = "mediaItemMenu(" + mediaItem.getClass().getSimpleName() + ")";
        this.analyticsTracker.track("nav", event);
        // A new RequestLock wraps the item for the observer registered in the constructor, which
        // routes it to NavActionDispatcher index 2.
        this.viewModel.mediaItemMenuRequest.setValue(new RequestLock(mediaItem));
    }

    public final void showSortDialog(SongItem3 sortingData) {
        // No analytics here; the observer passes the value on to NavActionDispatcher index 0.
        this.viewModel.sortDialogRequest.setValue(new RequestLock(sortingData));
    }

    public final void showTagEditor(Parcelable mediaItem) {
        String event = "tagEditor(" + mediaItem.getClass().getSimpleName() + ")";
        this.analyticsTracker.track("nav", event);
        // The observer routes this to index 1, which hides search and then opens the tag editor.
        this.viewModel.tagEditorRequest.setValue(new RequestLock(mediaItem));
    }

    public final void navigateToPremium() {
        NavController navigationController = this.navController;
        // Opens the premium dialog with no arguments and no NavOptions.
        ActionOnlyDirections action = new ActionOnlyDirections(R.id.action_to_premiumDialog);
        navigationController.navigate(action);
    }
}
