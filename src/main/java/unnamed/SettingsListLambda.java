/*
 * Packs several unrelated no-argument actions into one Action. Each instance pairs a kind number
 * with a target object, and invoke switches on the kind, casts the target to the type that branch
 * expects and runs that branch's body. The branches build settings-search data, bind preference
 * state, deactivate a media session, create a song list presenter, re-sort a loaded playlist, read
 * tag editor input or build a layered drawable. Results come back as Object, with Unit from
 * branches that only act.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.media.session.MediaSessionCompat;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.list.SongsListFragment;
import com.pelvefen.music.fragments.settings.search.SettingsSearchController;
import com.pelvefen.music.fragments.tageditor.TagEditorFragment;
import com.pelvefen.music.widget.TrackBackgroundView;
import com.pelvefen.music.widget.dynamic.TrackTitleView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class SettingsListLambda implements Action {
    /**
     * Values 0 to 7 pick a specific branch in invoke. Every other value, negatives included, falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a target that does not match its kind fails with
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object target;

    /**
     * Only stores the pair. No branch runs until invoke is called, and each call runs the branch
     * again.
     */
    public SettingsListLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Shared return value for the side-effect-only branches 3 and 5.
        Unit unit = Unit.INSTANCE;

        // The kind selects which of the shared lambda bodies runs against the target.
        switch (this.kind) {
            case 0:
                // Reads the string array resource through the search controller's context on every
                // call and turns it into an ItemLookup.
                return ItemLookup.fromArray(((SettingsSearchController) this.target).context.getResources().getStringArray(R.array.f));
            case 1:
                // Builds the searchable settings catalogue from the list controller's preferences,
                // in page order Theme, NowPlaying, Customization, Library, Audio, Images,
                // Playlists, Backup.
                SettingsListController settingsListController = (SettingsListController) this.target;
                SettingsPage settingsPage = SettingsPage.Theme;
                EntryKind entryKind = EntryKind.VALUE;
                // Each entry takes a key, a title string resource, a page, a kind, optional extra
                // string resources, optional state values and a trailing int. Entries with no
                // state pass null in the state slots.
                SettingEntry settingEntry = new SettingEntry("app_theme", R.string.b9, settingsPage, entryKind, DensityUtils.resourceList(R.string.jm), null, null, null, null, 480);
                EntryKind entryKind2 = EntryKind.TOGGLE;
                AppSettings appPrefs = settingsListController.appPrefs;
                // This toggle's state is not the raw preference but a value derived from the
                // Material You preference through a PreferenceValueHandler.
                SettingEntry settingEntry2 = new SettingEntry("use_system_material_you", R.string.a08, settingsPage, entryKind2, DensityUtils.resourceList(R.string.jx), SettingsStateKt.deriveState((ObservableValue) appPrefs.materialYouPref.stateHolder.getValue(), new PreferenceValueHandler(13)), null, null, null, 448);
                BooleanPreference synchronizedLazy = appPrefs.amoledTheme;
                // Keys taken from a preference object keep the entry key equal to that
                // preference's stored key. This entry lists two extra string resources where most
                // list one or none.
                SettingEntry settingEntry3 = new SettingEntry(synchronizedLazy.key, R.string.hd, settingsPage, entryKind2, ListUtils2.listOf(Integer.valueOf(R.string.je), Integer.valueOf(R.string.k2)), (ObservableValue) synchronizedLazy.stateHolder.getValue(), null, null, null, 448);
                SettingsPage settingsPage2 = SettingsPage.NowPlaying;
                // Value entries put a derived state in the seventh slot. Each uses its own
                // FormatText variant, and variants 0 to 9 are each used exactly once across this
                // list.
                SettingEntry settingEntry4 = new SettingEntry("pref_now_playing_theme", R.string.qb, settingsPage2, entryKind, null, null, SettingsStateKt.deriveState(appPrefs.nowPlayingTheme(), new FormatText(settingsListController, 3)), null, null, 432);
                // Preference-backed toggles pass the current state holder value in the sixth slot,
                // cast to the state type that preference exposes.
                SettingEntry settingEntry5 = new SettingEntry(appPrefs.showSongInfo.key, R.string.x1, settingsPage2, entryKind2, null, (WrappedObjectError) appPrefs.showSongInfo.stateHolder.getValue(), null, null, null, 464);
                SettingEntry settingEntry6 = new SettingEntry(appPrefs.showVolumeBar.key, R.string.hb, settingsPage2, entryKind2, null, (WrappedObjectError) appPrefs.showVolumeBar.stateHolder.getValue(), null, null, null, 464);
                SettingEntry settingEntry7 = new SettingEntry(appPrefs.showExtraControls.key, R.string.vi, settingsPage2, entryKind2, null, (WrappedObjectError) appPrefs.showExtraControls.stateHolder.getValue(), null, null, null, 464);
                SettingsPage settingsPage3 = SettingsPage.Customization;
                EntryKind entryKind3 = EntryKind.NAV;
                // Nav entries pass null in every state slot.
                SettingEntry settingEntry8 = new SettingEntry("pref_home_category", R.string.i7, settingsPage3, entryKind3, DensityUtils.resourceList(R.string.k8), null, null, null, null, 480);
                SettingEntry settingEntry9 = new SettingEntry("pref_home_rows", R.string.ip, settingsPage3, entryKind3, DensityUtils.resourceList(R.string.jt), null, null, null, null, 480);
                SettingEntry settingEntry10 = new SettingEntry(appPrefs.showSeeAllButton.key, R.string.rz, settingsPage3, entryKind2, null, (WrappedObjectError) appPrefs.showSeeAllButton.stateHolder.getValue(), null, null, null, 464);
                SettingEntry settingEntry11 = new SettingEntry(appPrefs.multiArtistSupport.key, R.string.ph, SettingsPage.Library, entryKind2, DensityUtils.resourceList(R.string.jf), (ObservableValue) appPrefs.multiArtistSupport.stateHolder.getValue(), null, null, null, 448);
                SettingEntry settingEntry12 = new SettingEntry("multiple_artists_symbols", R.string.pk, SettingsPage.Library, entryKind3, null, null, null, null, null, 496);
                SettingEntry settingEntry13 = new SettingEntry(appPrefs.artistGrouping.key, R.string.pv, SettingsPage.Library, entryKind2, null, (ObservableValue) appPrefs.artistGrouping.stateHolder.getValue(), null, null, null, 464);
                SettingEntry settingEntry14 = new SettingEntry(appPrefs.multiGenreSupport.key, R.string.pn, SettingsPage.Library, entryKind2, null, (ObservableValue) appPrefs.multiGenreSupport.stateHolder.getValue(), null, null, null, 464);
                SettingEntry settingEntry15 = new SettingEntry("multiple_genres_symbols", R.string.pp, SettingsPage.Library, entryKind3, null, null, null, null, null, 496);
                SettingEntry settingEntry16 = new SettingEntry("blacklist", R.string.db, SettingsPage.Library, entryKind3, DensityUtils.resourceList(R.string.jk), null, null, null, null, 480);
                SettingEntry settingEntry17 = new SettingEntry("pref_song_duration_filter", R.string.hn, SettingsPage.Library, entryKind3, DensityUtils.resourceList(R.string.k6), null, null, null, null, 480);
                SettingsPage settingsPage4 = SettingsPage.Audio;
                // Slider entries leave the toggle and value slots null and pass the preference
                // state and a FormatText formatter in the eighth and ninth slots.
                SettingEntry settingEntry18 = new SettingEntry("pref_fade_in_fade_out_duration", R.string.hi, settingsPage4, EntryKind.SLIDER, DensityUtils.resourceList(R.string.js), null, null, (WrappedObjectError) appPrefs.fadeDuration.stateHolder.getValue(), new FormatText(settingsListController, 4), 96);
                SettingEntry settingEntry19 = new SettingEntry("pref_crossfade_duration", R.string.f2, settingsPage4, EntryKind.SLIDER, ListUtils2.listOf(Integer.valueOf(R.string.jl), Integer.valueOf(R.string.js)), null, null, (ObservableValue) appPrefs.crossfadePref.stateHolder.getValue(), new FormatText(settingsListController, 5), 96);
                SettingEntry settingEntry20 = new SettingEntry(appPrefs.gaplessPlayback.key, R.string.ht, settingsPage4, entryKind2, null, (WrappedObjectError) appPrefs.gaplessPlayback.stateHolder.getValue(), null, null, null, 464);
                SettingEntry settingEntry21 = new SettingEntry(appPrefs.shuffleMode.key, R.string.vl, settingsPage4, entryKind2, null, (WrappedObjectError) appPrefs.shuffleMode.stateHolder.getValue(), null, null, null, 464);
                SettingEntry settingEntry22 = new SettingEntry("equalizer", R.string.gs, settingsPage4, entryKind3, ListUtils2.listOf(Integer.valueOf(R.string.jq), Integer.valueOf(R.string.jo), Integer.valueOf(R.string.jp)), null, null, null, null, 480);
                SettingEntry settingEntry23 = new SettingEntry("pref_playback_engine", R.string.re, settingsPage4, entryKind, null, null, SettingsStateKt.deriveState(appPrefs.playbackEngineState(), new FormatText(settingsListController, 6)), null, null, 432);
                SettingEntry settingEntry24 = new SettingEntry("pref_eq_band_count", R.string.gp, settingsPage4, entryKind, DensityUtils.resourceList(R.string.jo), null, SettingsStateKt.deriveState((WrappedObjectError) appPrefs.eqBandCount.stateHolder.getValue(), new FormatText(settingsListController, 7)), null, null, 416);
                SettingEntry settingEntry25 = new SettingEntry("pref_replay_gain_source_mode", R.string.to, settingsPage4, entryKind, ListUtils2.listOf(Integer.valueOf(R.string.k3), Integer.valueOf(R.string.k4), Integer.valueOf(R.string.jw), Integer.valueOf(R.string.k0)), null, SettingsStateKt.deriveState((WrappedObjectError) appPrefs.replayGainSourceMode.stateHolder.getValue(), new FormatText(settingsListController, 8)), null, null, 416);
                SettingEntry settingEntry26 = new SettingEntry("preamp", R.string.tn, settingsPage4, entryKind3, ListUtils2.listOf(Integer.valueOf(R.string.k1), Integer.valueOf(R.string.k3), Integer.valueOf(R.string.k4)), null, null, null, null, 480);
                SettingEntry settingEntry27 = new SettingEntry(appPrefs.reduceVolumeOnFocusLoss.key, R.string.sw, settingsPage4, entryKind2, DensityUtils.resourceList(R.string.jn), (WrappedObjectError) appPrefs.reduceVolumeOnFocusLoss.stateHolder.getValue(), null, null, null, 448);
                SettingEntry settingEntry28 = new SettingEntry(appPrefs.autoPlay.key, R.string.bn, settingsPage4, entryKind2, DensityUtils.resourceList(R.string.ji), (WrappedObjectError) appPrefs.autoPlay.stateHolder.getValue(), null, null, null, 448);
                SettingEntry settingEntry29 = new SettingEntry(appPrefs.imageCaching.key, R.string.dt, SettingsPage.Images, entryKind2, null, (WrappedObjectError) appPrefs.imageCaching.stateHolder.getValue(), null, null, null, 464);
                SettingEntry settingEntry30 = new SettingEntry(appPrefs.useMediaStoreImages.key, R.string.a06, SettingsPage.Images, entryKind2, null, (WrappedObjectError) appPrefs.useMediaStoreImages.stateHolder.getValue(), null, null, null, 464);
                SettingEntry settingEntry31 = new SettingEntry("pref_auto_download_metadata", R.string.bm, SettingsPage.Images, entryKind, ListUtils2.listOf(Integer.valueOf(R.string.jy), Integer.valueOf(R.string.k9)), null, SettingsStateKt.deriveState((WrappedObjectError) appPrefs.metadataDownloadPref.stateHolder.getValue(), new FormatText(settingsListController, 9)), null, null, 416);
                SettingEntry settingEntry32 = new SettingEntry(appPrefs.showArtOnLockscreen.key, R.string.ar, SettingsPage.Images, entryKind2, DensityUtils.resourceList(R.string.ju), (WrappedObjectError) appPrefs.showArtOnLockscreen.stateHolder.getValue(), null, null, null, 448);
                SettingEntry settingEntry33 = new SettingEntry(appPrefs.blurArtOnLockscreen.key, R.string.dl, SettingsPage.Images, entryKind2, ListUtils2.listOf(Integer.valueOf(R.string.ju), Integer.valueOf(R.string.jv)), (WrappedObjectError) appPrefs.blurArtOnLockscreen.stateHolder.getValue(), null, null, null, 448);
                SettingsPage settingsPage5 = SettingsPage.Playlists;
                // Eight more entries are built inline, giving 41 in all, and they follow the same
                // slot rules as above.
                return ListUtils2.listOf(settingEntry, settingEntry2, settingEntry3, settingEntry4, settingEntry5, settingEntry6, settingEntry7, settingEntry8, settingEntry9, settingEntry10, settingEntry11, settingEntry12, settingEntry13, settingEntry14, settingEntry15, settingEntry16, settingEntry17, settingEntry18, settingEntry19, settingEntry20, settingEntry21, settingEntry22, settingEntry23, settingEntry24, settingEntry25, settingEntry26, settingEntry27, settingEntry28, settingEntry29, settingEntry30, settingEntry31, settingEntry32, settingEntry33, new SettingEntry("playlist_save_path", R.string.rp, settingsPage5, entryKind3, DensityUtils.resourceList(R.string.jr), null, null, null, null, 480), new SettingEntry("last_added_cutoff", R.string.kh, settingsPage5, entryKind, null, null, SettingsStateKt.deriveState((WrappedObjectError) appPrefs.cutOffTop.stateHolder.getValue(), new FormatText(settingsListController, 0)), null, null, 432), new SettingEntry("recently_added_cutoff", R.string.su, settingsPage5, entryKind, null, null, SettingsStateKt.deriveState((WrappedObjectError) appPrefs.cutOffRecent.stateHolder.getValue(), new FormatText(settingsListController, 1)), null, null, 432), new SettingEntry("create_backup", R.string.ez, SettingsPage.Backup, entryKind3, DensityUtils.resourceList(R.string.jj), null, null, null, null, 480), new SettingEntry("restore_backup", R.string.tv, SettingsPage.Backup, entryKind3, ListUtils2.listOf(Integer.valueOf(R.string.k5), Integer.valueOf(R.string.jj)), null, null, null, null, 480), new SettingEntry(appPrefs.periodicBackupEnabled.key, R.string.cg, SettingsPage.Backup, entryKind2, ListUtils2.listOf(Integer.valueOf(R.string.jh), Integer.valueOf(R.string.jg), Integer.valueOf(R.string.jj)), (WrappedObjectError) appPrefs.periodicBackupEnabled.stateHolder.getValue(), null, null, null, 448), new SettingEntry("backup_frequency", R.string.cu, SettingsPage.Backup, entryKind, DensityUtils.resourceList(R.string.jj), null, SettingsStateKt.deriveState((WrappedObjectError) appPrefs.periodicBackupFrequency.stateHolder.getValue(), new FormatText(settingsListController, 2)), null, null, 416), new SettingEntry("backup_location", R.string.d0, SettingsPage.Backup, entryKind3, DensityUtils.resourceList(R.string.jj), null, null, null, null, 480));
            case 2:
                // Registers the preference object as its own change listener before reading its
                // value, so no change can fall between the read and the registration. Each call
                // registers again.
                PreferenceBase listPreference = (PreferenceBase) this.target;
                listPreference.getPrefs().registerOnSharedPreferenceChangeListener(listPreference);
                // Wraps the value read at this moment; later updates reach the listener registered
                // above.
                return new WrappedObjectError(listPreference.readValue());
            case 3:
                ((MediaSessionCompat) this.target).setActive(false);
                return unit;
            case 4:
                SongsListFragment songsListFragment = (SongsListFragment) this.target;
                int i = SongsListFragment.loaderId;
                // Glide.with binds the request manager to the fragment's lifecycle. The selection
                // controller and context-menu marker come from the same fragment.
                return new SongsPresenter(com.bumptech.glide.Glide.with(songsListFragment), songsListFragment.getSelectionController(), MathUtils2.createContextMenuMarker(songsListFragment));
            case 5:
                PlaylistHolder playlistHolder = (PlaylistHolder) this.target;
                Resource2 resource2 = playlistHolder.result;
                // Only a loaded list is re-sorted. Any other state, or a null result, leaves the
                // holder's value untouched.
                if (resource2 instanceof SuccessState) {
                    List songs = (List) ((SuccessState) resource2).data;
                    // Sorts a fresh ArrayList copy, so the list inside the old SuccessState keeps
                    // its order.
                    ArrayList sortList = ListSorter.sortList(playlistHolder.sorter, new ArrayList((Collection) songs), null, 6);
                    // Publishes a new SuccessState rather than changing the old one, so observers
                    // receive a new value object.
                    playlistHolder.setValue(new SuccessState(sortList));
                }
                return unit;
            case 6:
                BindingBase2 bindingBase2 = ((TagEditorFragment) this.target).binding;
                // Checked before the cast, so invoke must run while the fragment's binding is set.
                Intrinsics.checkNotNull(bindingBase2);
                // Reads the title field's text at call time and returns it as a plain String.
                return ((TagEditorBinding) bindingBase2).listBinding.titleInput.getText().toString();
            case 7:
                TrackBackgroundView trackBackgroundView = (TrackBackgroundView) this.target;
                int i2 = TrackBackgroundView.backgroundId;
                // getConstantState can return null for drawables that do not share state, which
                // the next line checks.
                Drawable.ConstantState constantState = trackBackgroundView.backgroundDrawable.getConstantState();
                Intrinsics.checkNotNull(constantState);
                // newDrawable builds a drawable from the shared state and mutate detaches it, so
                // changes to this copy do not reach the view's own background drawable.
                Drawable mutate = constantState.newDrawable().mutate();
                Integer num = DensityUtils.accentColor;
                // The accent color must already be set; the null check comes before unboxing.
                Intrinsics.checkNotNull(num);
                // Later layers draw over earlier ones, so the accent ColorDrawable paints on top
                // of the background copy.
                return new LayerDrawable(new Drawable[]{mutate, new ColorDrawable(num.intValue())});
            default:
                // Every kind outside 0 to 7 ends here, so the target must then be a
                // TrackTitleView.
                return TrackTitleView.refreshTitle((TrackTitleView) this.target);
        }
    }
}
