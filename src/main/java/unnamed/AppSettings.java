/*
 * Keeps each user setting and each piece of saved player state as a typed preference object bound
 * to a SharedPreferences holder, and exposes them through typed getters, setters and live values.
 * One holder wraps the default preferences, and five wrap PrefsMigrator instances. Each preference
 * gets its holder, or this object, when the constructor builds it, so every holder has to exist
 * before the preferences that use it. Plain getters read getCurrentValue and cast the result,
 * while the live accessors return whatever a preference's stateHolder produces. moveKeys copies
 * keys out of the default file into another SharedPreferences and removes them there.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.pelvefen.music.models.EQBandCount;
import com.pelvefen.music.models.EnumKey;
import com.pelvefen.music.models.MetadataDownloadOptions;
import com.pelvefen.music.models.NowPlayingTheme;
import com.pelvefen.music.models.PlaybackEngine;
import com.pelvefen.music.models.RepeatMode;
import com.pelvefen.music.models.ReplayGainSourceMode;
import com.pelvefen.music.models.ShuffleMode;
import com.pelvefen.music.models.Theme;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KProperty;

/**
 * The app's settings: one preference object per setting, over the default SharedPreferences and
 * the private files that PrefsMigrator splits off (billing, device, playback, review and update
 * state). One instance per process, built from the application context by Companion.getInstance.
 */
public final class AppSettings implements SettingsSource, ContentMarker {
    /**
     * A static field, so Java callers reach getInstance through AppSettings.Companion the way
     * Kotlin code would.
     */
    public static final Companion Companion = new Companion();
    /**
     * Volatile so that the unlocked first read in Companion.getInstance sees a fully constructed
     * object published by another thread; double-checked locking depends on this.
     */
    public static volatile AppSettings instance;

    /** The delegated properties by index; callers name one beside each read or write. */
    public static final KProperty[] PROPERTIES = new KProperty[73];

    public static final String[] DEFAULT_SEPARATORS = {";", "/", ",", "&"};
    public static final String[] DEFAULT_SEPARATOR_WORDS = {"feat.", "ft."};

    /**
     * getInstance passes the application context here, so holding it for the life of the process
     * keeps no activity alive.
     */
    public final Context context;
    /**
     * getPreferences and moveKeys reach the default SharedPreferences only through this holder's
     * getValue, and many preferences below are bound to it.
     */
    public final SynchronizedLazy defaultHolder;
    /**
     * The five split-off holders take a PrefsMigrator kind from 0 (billing) to 4 (update), which
     * selects the file; flush reads all five.
     */
    public final SynchronizedLazy billingStateHolder;
    public final SynchronizedLazy deviceStateHolder;
    public final SynchronizedLazy playbackStateHolder;
    public final SynchronizedLazy reviewStateHolder;
    public final SynchronizedLazy updateStateHolder;
    /** The player's bottom-sheet requests (ControlClickListener kind 0). */
    public final SleepTimerState sleepTimerState = new SleepTimerState();
    /** The settings as one live value, made on first use (PreferenceFactory kind 6). */
    public final kotlin.Lazy<SettingsState> settingsState = kotlin.LazyKt.lazy(() -> new SettingsState(this));
    /** The albums screen's switch (albumSortPref) as live data: whether singles are listed. */
    public final kotlin.Lazy<ObservableValue> lazyValue = kotlin.LazyKt.lazy(() -> (ObservableValue) AppSettings.this.albumSortPref.stateHolder.getValue());
    /**
     * Built with this settings object, after the holders, in the constructor.
     */
    public final SongDurationListener songDurationListener;

    // Library
    public final EnumPreference cutOffTop;
    /**
     * Built by PreferenceFactory kind 15; cutOffTop is kind 0.
     */
    public final EnumPreference cutOffRecent;
    public final BooleanPreference useMediaStoreImages;
    /**
     * getExceptions returns this list (factory kind 7). otherWordsPref (kind 9) is what both
     * getSongWords and getDelimiters return.
     */
    public final StringArrayPreference artistWordsPref;
    public final BooleanPreference multiArtistSupport;
    public final StringArrayPreference otherWordsPref;
    public final BooleanPreference artistGrouping;
    /**
     * Factory kinds 11 to 13 build multi-genre support, the genre separators and the see-all
     * switch.
     */
    public final BooleanPreference multiGenreSupport;
    public final StringArrayPreference genreSeparators;
    public final BooleanPreference showSeeAllButton;
    /** The album list sort sheet's extra switch (SortPreference2 of AlbumsFragment). */
    public final BooleanPreference albumSortPref;
    /**
     * Given every HomeSection entry as the list of sections it can hold.
     */
    public final HomeCategoryPreference homeCategoryPreference;
    /**
     * Both duration bounds default to 0 and, unlike the holder-bound preferences, are built with
     * this settings object as their first argument.
     */
    public final IntPreference minDurationPref;
    public final IntPreference maxDurationPref;

    // Look
    public final EnumPreference darkMode;
    /**
     * amoledTheme is factory kind 14 and customSeedHue kind 16; darkMode is kind 4 and is read by
     * getTheme.
     */
    public final BooleanPreference amoledTheme;
    public final IntPreference customSeedHue;
    /**
     * Integer choices that default to 0, read and written by callers outside this class.
     */
    public final IntPreference theme;
    public final IntPreference themeStyle;
    public final IntPreference visualizer;

    // Playback and audio effects
    public final PlaybackEnginePreference engine;
    /**
     * Defaults to EQBandCount.TEN; getEqBandCount reads it.
     */
    public final EnumPreference eqBandCount;
    public final IntPreference fadeDuration;
    /**
     * Two replay-gain preamp floats, one for tracks with tags and one without, both defaulting to
     * 0.
     */
    public final PrimitivePreference preampFirst;
    public final PrimitivePreference preampSecond;
    /** The playback speed dialog's values (MixedTypeHolder kind 4): whether the pitch follows the speed, the speed as a factor (1 = unchanged) and the pitch in semitones used while it doesn't. */
    public final BooleanPreference logVolume;
    /**
     * getVolumeValue reads this value, which defaults to 1f; the fallback defaults to 0f.
     */
    public final PrimitivePreference volumeValue;
    public final PrimitivePreference volumeFallback;
    public final IntPreference sleepTimerMinutes;
    /**
     * Stored under "sleep_timer_fade". isFadeEnabled reads reduceVolumeOnFocusLoss, not this
     * field.
     */
    public final BooleanPreference fadeEnabled;
    public final BooleanPreference vibrateEnabled;
    public final BooleanPreference blurArtOnLockscreen;
    /** Whether the mini player uses its expanded style (key is a guess: no preference screen names it). */
    public final BooleanPreference miniPlayerStylePref;
    /**
     * Read by both isEqualizerEnabled and its negation, isEqualizerDisabled.
     */
    public final BooleanPreference equalizerEnabled;
    public final IntPreference bassBoostStrength;
    public final IntPreference virtualizerStrength;
    /**
     * A preset name stored as a string, defaulting to "NEUTRAL".
     */
    public final PrimitivePreference eqPreset;
    /** The page (lyrics, info) the now-playing screen was last asked to show; null when none. */
    public final PrimitivePreference lyricsRequestPref;
    /**
     * Stored under "now_playing_info_request" with an empty-string default;
     * getNowPlayingInfoRequest wraps its live value.
     */
    public final PrimitivePreference infoRequestPref;
    public final BooleanPreference customEnabled;
    public final IntPreference presetIndex;
    /**
     * Defaults to ten "0" entries joined by ";".
     */
    public final PrimitivePreference presetName;
    /**
     * Each band count (10, 16, 32) has its own preset index and its own band string. Each default
     * string holds one "0" per band, for example sixteen for the 16-band one.
     */
    public final IntPreference tenBandIndexPreference;
    public final IntPreference sixteenBandIndexPreference;
    public final IntPreference thirtyTwoBandIndexPreference;
    public final PrimitivePreference tenBandNamePreference;
    public final PrimitivePreference sixteenBandNamePreference;
    public final PrimitivePreference thirtyTwoBandNamePreference;

    // The queue, in the playback state file
    public final PrimitivePreference queueIdsPref;
    public final PrimitivePreference originalIdsPref;
    /**
     * "POSITION" and "POSITION_IN_TRACK" default to -1, so a read of -1 means nothing has been
     * saved under that key.
     */
    public final IntPreference positionPreference;
    public final IntPreference positionSetting;
    /**
     * Despite this group, both modes are stored in the default preferences through defaultHolder,
     * not in the playback file. Their defaults are ShuffleMode.NONE and RepeatMode.NONE.
     */
    public final ValuePreference shuffleModePreference;
    public final ValuePreference repeatModePreference;

    // Storage and backup, in the device state file
    public final PrimitivePreference storedUriPreference;
    /**
     * Factory kinds 2 and 3; getBackupIntervalDays reads the frequency.
     */
    public final BooleanPreference periodicBackupEnabled;
    public final IntPreference periodicBackupFrequency;
    /**
     * Stored as "backup_uri" in the device state file, empty until set; getBackupPath reads it.
     */
    public final PrimitivePreference backupLocation;

    // Review and update prompts
    public final IntPreference reviewCountPref;
    /**
     * Holds the review prompt time in the review file. The next field holds the update prompt time
     * in the update file; neither constructor call passes a default.
     */
    public final PrimitivePreference lastCheckTimePref;
    public final PrimitivePreference lastPromptTimePref;
    public final IntPreference updateVersionPref;

    // Shown on the settings screens.
    /** Whether the premium features are unlocked: the billing state's stored flag (PreferenceFactory kind 5). */
    public final WrappedObjectError featureAccess;
    /**
     * Returned as is by crossfadeDuration; defaults to 0.
     */
    public final IntPreference crossfadePref;
    public final BooleanPreference gaplessPlayback;
    /**
     * A boolean under "pref_shuffle_mode", separate from the enum shuffleModePreference stored
     * under "SHUFFLE_MODE".
     */
    public final BooleanPreference shuffleMode;
    public final EnumPreference replayGainSourceMode;
    /**
     * One of the few switches that defaults to true; isFadeEnabled returns it.
     */
    public final BooleanPreference reduceVolumeOnFocusLoss;
    public final BooleanPreference autoPlay;
    /**
     * Defaults to NowPlayingTheme.DEFAULT; getNowPlayingTheme casts its current value.
     */
    public final EnumPreference nowPlayingThemePref;
    public final BooleanPreference showSongInfo;
    public final BooleanPreference showExtraControls;
    public final BooleanPreference showVolumeBar;
    public final BooleanPreference imageCaching;
    public final BooleanPreference showArtOnLockscreen;
    /** When artist images and album details may be downloaded. */
    public final EnumPreference metadataDownloadPref;
    /** The folder (a document tree URI) playlists are saved to; empty until one is chosen. */
    public final PrimitivePreference playlistSavePath;
    /** The Material You colour mode in use. */
    public final EnumPreference materialYouPref;
    /** The last colour mode other than DEFAULT, restored when the system's colours are left. */
    public final EnumPreference colorModePref;

    /**
     * Assignment order matters. A blank final read through this before it is assigned yields null,
     * so every holder is set before the preferences that receive it.
     */
    public AppSettings(Context context) {
        this.context = context;
        // The Action resolves the default SharedPreferences from the stored context whenever the
        // holder asks for its value.
        this.defaultHolder = new SynchronizedLazy(new Action() {
            @Override
            public Object invoke() {
                return PreferenceManager.getDefaultSharedPreferences(AppSettings.this.context);
            }
        });
        this.billingStateHolder = new SynchronizedLazy(new PrefsMigrator(context, this, 0));
        this.deviceStateHolder = new SynchronizedLazy(new PrefsMigrator(context, this, 1));
        this.playbackStateHolder = new SynchronizedLazy(new PrefsMigrator(context, this, 2));
        this.reviewStateHolder = new SynchronizedLazy(new PrefsMigrator(context, this, 3));
        this.updateStateHolder = new SynchronizedLazy(new PrefsMigrator(context, this, 4));
        this.songDurationListener = new SongDurationListener(this);
        // Each PreferenceFactory kind is paired with the cast beside it. A factory result of
        // another type throws ClassCastException here, during construction.
        this.featureAccess = (WrappedObjectError) new PreferenceFactory(this, 5).invoke();

        this.cutOffTop = (EnumPreference) new PreferenceFactory(this, 0).invoke();
        this.useMediaStoreImages = (BooleanPreference) new PreferenceFactory(this, 1).invoke();
        this.periodicBackupEnabled = (BooleanPreference) new PreferenceFactory(this, 2).invoke();
        this.periodicBackupFrequency = (IntPreference) new PreferenceFactory(this, 3).invoke();
        this.darkMode = (EnumPreference) new PreferenceFactory(this, 4).invoke();
        this.artistWordsPref = (StringArrayPreference) new PreferenceFactory(this, 7).invoke();
        this.multiArtistSupport = (BooleanPreference) new PreferenceFactory(this, 8).invoke();
        this.otherWordsPref = (StringArrayPreference) new PreferenceFactory(this, 9).invoke();
        this.artistGrouping = (BooleanPreference) new PreferenceFactory(this, 10).invoke();
        this.multiGenreSupport = (BooleanPreference) new PreferenceFactory(this, 11).invoke();
        this.genreSeparators = (StringArrayPreference) new PreferenceFactory(this, 12).invoke();
        this.showSeeAllButton = (BooleanPreference) new PreferenceFactory(this, 13).invoke();
        // Bound directly to defaultHolder under a fixed key, defaulting to false; lazyValue
        // exposes its live value.
        this.albumSortPref = new BooleanPreference("key_albums_sort_switch_0", false, this.defaultHolder);
        this.amoledTheme = (BooleanPreference) new PreferenceFactory(this, 14).invoke();
        this.cutOffRecent = (EnumPreference) new PreferenceFactory(this, 15).invoke();
        this.customSeedHue = (IntPreference) new PreferenceFactory(this, 16).invoke();
        // HomeSection.getEntries supplies the full list of sections.
        this.homeCategoryPreference = new HomeCategoryPreference(this, (List) HomeSection.getEntries());
        this.minDurationPref = new IntPreference(this, "pref_song_duration_filter_min", 0);
        this.maxDurationPref = new IntPreference(this, "pref_song_duration_filter_max", 0);

        this.theme = new IntPreference(this, "theme", 0);
        this.themeStyle = new IntPreference(this, "theme_style", 0);
        this.visualizer = new IntPreference(this, "visualizer", 0);

        // Offered every PlaybackEngine value, with SYSTEM as the default.
        this.engine = new PlaybackEnginePreference(this, PlaybackEngine.values(), PlaybackEngine.SYSTEM);
        this.eqBandCount = new EnumPreference(this, (EnumKey[]) EQBandCount.values(), "pref_eq_band_count", EQBandCount.TEN);
        this.fadeDuration = new IntPreference(this, "pref_fade_in_fade_out_duration", 0);
        // Float defaults written 0f so the stored type is float.
        this.preampFirst = new PrimitivePreference(this, "replay_gain_preamp_with_tags", 0f);
        this.preampSecond = new PrimitivePreference(this, "replay_gain_preamp_without_tags", 0f);
        // "pref_log_volume", off by default; isLogVolume reads it.
        this.logVolume = new BooleanPreference("pref_log_volume", false, this.defaultHolder);
        this.volumeValue = new PrimitivePreference(this, "pref_volume", 1f);
        this.volumeFallback = new PrimitivePreference(this, "pref_volume_fallback", 0f);
        this.sleepTimerMinutes = new IntPreference(this, "sleep_timer_minutes", 0);
        this.fadeEnabled = new BooleanPreference("sleep_timer_fade", false, this.defaultHolder);
        this.vibrateEnabled = new BooleanPreference("sleep_timer_vibrate", false, this.defaultHolder);
        this.blurArtOnLockscreen = new BooleanPreference("pref_blur_art_on_lockscreen", false, this.defaultHolder);
        this.miniPlayerStylePref = new BooleanPreference("pref_mini_player_expanded", false, this.defaultHolder);
        this.equalizerEnabled = new BooleanPreference("equalizer_enabled", false, this.defaultHolder);
        this.bassBoostStrength = new IntPreference(this, "bass_boost_strength", 0);
        this.virtualizerStrength = new IntPreference(this, "virtualizer_strength", 0);
        // A string preference, so the preset is stored by its name.
        this.eqPreset = new PrimitivePreference(this, "equalizer_auto_eq_preset", "NEUTRAL");
        this.lyricsRequestPref = new PrimitivePreference(this, "now_playing_lyrics_request", "");
        this.infoRequestPref = new PrimitivePreference(this, "now_playing_info_request", "");
        this.customEnabled = new BooleanPreference("equalizer_custom_enabled", false, this.defaultHolder);
        this.presetIndex = new IntPreference(this, "equalizer_preset_index", 0);
        this.presetName = new PrimitivePreference(this, "equalizer_preset_name", "0;0;0;0;0;0;0;0;0;0");
        this.tenBandIndexPreference = new IntPreference(this, "equalizer_preset_index_10", 0);
        this.sixteenBandIndexPreference = new IntPreference(this, "equalizer_preset_index_16", 0);
        this.thirtyTwoBandIndexPreference = new IntPreference(this, "equalizer_preset_index_32", 0);
        this.tenBandNamePreference = new PrimitivePreference(this, "equalizer_preset_name_10", "0;0;0;0;0;0;0;0;0;0");
        this.sixteenBandNamePreference = new PrimitivePreference(this, "equalizer_preset_name_16", "0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0");
        this.thirtyTwoBandNamePreference = new PrimitivePreference(this, "equalizer_preset_name_32", "0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0");

        // These two and the next two use playbackStateHolder, so their values live in the playback
        // file.
        this.queueIdsPref = new PrimitivePreference("playing_queue", "", this.playbackStateHolder);
        this.originalIdsPref = new PrimitivePreference("original_playing_queue", "", this.playbackStateHolder);
        this.positionPreference = new IntPreference("POSITION", -1, this.playbackStateHolder);
        this.positionSetting = new IntPreference("POSITION_IN_TRACK", -1, this.playbackStateHolder);
        // Each of the two gets its enum's values() array for decoding the stored value and a NONE
        // default.
        this.shuffleModePreference = new ValuePreference("SHUFFLE_MODE", ShuffleMode.values(), ShuffleMode.NONE, this.defaultHolder);
        this.repeatModePreference = new ValuePreference("REPEAT_MODE", RepeatMode.values(), RepeatMode.NONE, this.defaultHolder);

        // Defaults to the literal "Not set"; getStoredUri returns that until setTreeUri writes a
        // value.
        this.storedUriPreference = new PrimitivePreference("saf_sdcard_uri", "Not set", this.deviceStateHolder);
        this.backupLocation = new PrimitivePreference("backup_uri", "", this.deviceStateHolder);

        this.reviewCountPref = new IntPreference("pref_num_app_launches", 0, this.reviewStateHolder);
        // The review file holds the review time, and the update file holds the update prompt time
        // and version.
        this.lastCheckTimePref = new PrimitivePreference("pref_last_app_review_prompt_time", this.reviewStateHolder);
        this.lastPromptTimePref = new PrimitivePreference("pref_last_app_update_prompt_time", this.updateStateHolder);
        this.updateVersionPref = new IntPreference("pref_last_app_update_prompt_version", 0, this.updateStateHolder);

        this.crossfadePref = new IntPreference(this, "pref_crossfade_duration", 0);
        this.gaplessPlayback = new BooleanPreference("pref_gapless_playback", false, this.defaultHolder);
        this.shuffleMode = new BooleanPreference("pref_shuffle_mode", false, this.defaultHolder);
        this.replayGainSourceMode = new EnumPreference(this, (EnumKey[]) ReplayGainSourceMode.values(), "pref_replay_gain_source_mode", ReplayGainSourceMode.NONE);
        // Defaults to true, unlike the switches around it.
        this.reduceVolumeOnFocusLoss = new BooleanPreference("pref_reduce_volume_on_focal_loss", true, this.defaultHolder);
        this.autoPlay = new BooleanPreference("pref_auto_play", false, this.defaultHolder);
        this.nowPlayingThemePref = new EnumPreference(this, (EnumKey[]) NowPlayingTheme.values(), "pref_now_playing_theme", NowPlayingTheme.DEFAULT);
        this.showSongInfo = new BooleanPreference("pref_song_info", true, this.defaultHolder);
        this.showExtraControls = new BooleanPreference("pref_extra_controls", true, this.defaultHolder);
        this.showVolumeBar = new BooleanPreference("pref_show_volume_bar", false, this.defaultHolder);
        this.imageCaching = new BooleanPreference("pref_image_caching", true, this.defaultHolder);
        this.showArtOnLockscreen = new BooleanPreference("pref_show_art_on_lockscreen", true, this.defaultHolder);
        // Defaults to MetadataDownloadOptions.ONLY_WIFI.
        this.metadataDownloadPref = new EnumPreference(this, (EnumKey[]) MetadataDownloadOptions.values(), "pref_auto_download_metadata", MetadataDownloadOptions.ONLY_WIFI);
        this.playlistSavePath = new PrimitivePreference("playlist_save_path", "", this.defaultHolder);
        // Both are ThemeColorMode preferences; the mode in use defaults to DEFAULT and the
        // remembered one to CUSTOM.
        this.materialYouPref = new EnumPreference(this, (EnumKey[]) ThemeColorMode.values(), "pref_material_you", ThemeColorMode.DEFAULT);
        this.colorModePref = new EnumPreference(this, (EnumKey[]) ThemeColorMode.values(), "pref_material_you_color_mode", ThemeColorMode.CUSTOM);
    }

    public final ThemeColorMode themeCategoryValue() {
        // Reads through readValue, as playbackEngine does, rather than getCurrentValue.
        return (ThemeColorMode) this.materialYouPref.readValue();
    }

    public final IntPreference crossfadeDuration() {
        return this.crossfadePref;
    }

    /** The engine preference's live value. */
    public final ObservableValue playbackEngineState() {
        // The engine preference's stateHolder produces this value; it is cast to ObservableValue.
        return (ObservableValue) this.engine.stateHolder.getValue();
    }

    public final PlaybackEngine playbackEngine() {
        return (PlaybackEngine) this.engine.readValue();
    }

    /** Whether the equalizer switch ("equalizer_enabled") is off. */
    public final boolean isEqualizerDisabled() {
        // getCurrentValue's result is unboxed by the negation, so a null value would throw
        // NullPointerException.
        return !((Boolean) this.equalizerEnabled.getCurrentValue());
    }

    /** The now-playing theme preference's live value. */
    /** The mini player's expanded-style flag, observed by MiniPlayerTransitionController. */
    public final ObservableValue getMiniPlayerStyle() {
        return (ObservableValue) this.miniPlayerStylePref.stateHolder.getValue();
    }

    public final ObservableValue nowPlayingTheme() {
        return (ObservableValue) this.nowPlayingThemePref.stateHolder.getValue();
    }

    /** The stored lyrics request's live value, made on first read. */
    public final kotlin.Lazy<ObservableValue> getNowPlayingLyricsRequest() {
        // Each call returns a new Lazy, and the stateHolder is first read when that Lazy's value
        // is first read.
        return kotlin.LazyKt.lazy(() -> (ObservableValue) this.lyricsRequestPref.stateHolder.getValue());
    }

    /** The stored info request's live value, made on first read. */
    public final kotlin.Lazy<ObservableValue> getNowPlayingInfoRequest() {
        // As with the lyrics request, every call makes a separate Lazy.
        return kotlin.LazyKt.lazy(() -> (ObservableValue) this.infoRequestPref.stateHolder.getValue());
    }

    /** The now-playing theme in force, read as the property nowPlayingTheme by the player screens. */
    public final NowPlayingTheme getNowPlayingTheme() {
        return (NowPlayingTheme) this.nowPlayingThemePref.getCurrentValue();
    }

    public final SleepTimerState getSleepTimerState() {
        return this.sleepTimerState;
    }

    /**
     * Backup location and periodic-backup switch as live values; the same holders feed
     * getBackupPath and isAutoBackupEnabled.
     */
    public final ObservableValue getBackupLocationState() {
        return (ObservableValue) this.backupLocation.stateHolder.getValue();
    }

    public final ObservableValue getPeriodicBackupEnabledState() {
        return (ObservableValue) this.periodicBackupEnabled.stateHolder.getValue();
    }

    /** The song duration filter's lower bound in seconds, live. */
    public final WrappedObjectError getSongDurationFilter() {
        // Cast to WrappedObjectError, while the upper bound's live value is cast to
        // ObservableValue.
        return (WrappedObjectError) this.minDurationPref.stateHolder.getValue();
    }

    /** The song duration filter's upper bound in seconds, live; 0 is no bound. */
    public final ObservableValue getDurationFilterState() {
        return (ObservableValue) this.maxDurationPref.stateHolder.getValue();
    }

    /**
     * Static shortcut for Java callers that don't name Companion.
     */
    public static AppSettings getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public final SharedPreferences getPreferences() {
        // The first call resolves the default SharedPreferences through the holder's Action.
        return (SharedPreferences) this.defaultHolder.getValue();
    }

    /**
     * Moves each of keys that the main preferences hold into target, unless target holds it
     * already, and removes it from the main preferences.
     */
    public final void moveKeys(SharedPreferences target, List keys) {
        // Example: keys ["a", "b"], main holds a=true and b=5, and target already holds b=7. Then
        // a is copied as true, b stays 7 in target, and both are removed from main.
        SharedPreferences main = getPreferences();
        // A snapshot taken before any edit, so removals made in this loop don't affect the
        // lookups.
        Map all = main.getAll();
        SharedPreferences.Editor targetEditor = target.edit();
        SharedPreferences.Editor mainEditor = main.edit();
        for (Object item : keys) {
            String key = (String) item;
            // A key that main doesn't hold leaves both files untouched.
            if (!all.containsKey(key)) {
                continue;
            }
            // A value target already holds wins over the main one.
            if (!target.contains(key)) {
                Object value = all.get(key);
                if (value instanceof Boolean) {
                    targetEditor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    targetEditor.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    targetEditor.putLong(key, (Long) value);
                } else if (value instanceof Float) {
                    targetEditor.putFloat(key, (Float) value);
                } else if (value instanceof String) {
                    targetEditor.putString(key, (String) value);
                } else if (value instanceof Set) {
                    // A value of any other type is not copied, and its key is still removed below.
                    targetEditor.putStringSet(key, (Set) value);
                }
            }
            // Removed even when target kept its own value, so after this call each listed key
            // exists only in target.
            mainEditor.remove(key);
        }
        // Target is applied first, so its in-memory copy of the moved keys exists before main
        // drops them.
        targetEditor.apply();
        mainEditor.apply();
    }

    /** Opens every split-off file, so that PrefsMigrator moves their keys out at start. */
    public final void flush() {
        // Only getValue is called, for the side effect of opening each holder; the values are
        // discarded.
        this.billingStateHolder.getValue();
        this.deviceStateHolder.getValue();
        this.playbackStateHolder.getValue();
        this.reviewStateHolder.getValue();
        this.updateStateHolder.getValue();
    }

    /** The stored launch count. */
    public final int refresh() {
        // Cast to Number and then narrowed with intValue.
        return ((Number) this.reviewCountPref.getCurrentValue()).intValue();
    }

    public final int getLaunchCount() {
        return refresh();
    }

    public final Theme getTheme() {
        return (Theme) this.darkMode.getCurrentValue();
    }

    /** Whether the app shows its dark look: DARK always, SYSTEM when the device is in night mode. */
    public final boolean isDarkTheme() {
        Theme theme = getTheme();
        if (theme == Theme.SYSTEM) {
            // Masking uiMode keeps only the night bits; SYSTEM counts as dark only when they equal
            // UI_MODE_NIGHT_YES.
            int night = this.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return night == Configuration.UI_MODE_NIGHT_YES;
        }
        // Any theme other than SYSTEM or DARK gives false.
        return theme == Theme.DARK;
    }

    public final PlaybackEngine getEngine() {
        return (PlaybackEngine) this.engine.getCurrentValue();
    }

    public final EQBandCount getEqBandCount() {
        return (EQBandCount) this.eqBandCount.getCurrentValue();
    }

    public final boolean isEqualizerEnabled() {
        return ((Boolean) this.equalizerEnabled.getCurrentValue()).booleanValue();
    }

    public final int getBassBoostStrength() {
        return ((Number) this.bassBoostStrength.getCurrentValue()).intValue();
    }

    public final int getVirtualizerStrength() {
        return ((Number) this.virtualizerStrength.getCurrentValue()).intValue();
    }

    public final boolean isLogVolume() {
        return ((Boolean) this.logVolume.getCurrentValue()).booleanValue();
    }

    public final float getVolumeValue() {
        return ((Number) this.volumeValue.getCurrentValue()).floatValue();
    }

    public final float getVolumeFallback() {
        return ((Number) this.volumeFallback.getCurrentValue()).floatValue();
    }

    /** A duck (transient focus loss that may duck) fades the volume down: pref_reduce_volume_on_focal_loss. */
    public final boolean isFadeEnabled() {
        return ((Boolean) this.reduceVolumeOnFocusLoss.getCurrentValue()).booleanValue();
    }

    /** Artwork for the lock screen and the media session is blurred. */
    public final boolean getBlurArtwork() {
        return ((Boolean) this.blurArtOnLockscreen.getCurrentValue()).booleanValue();
    }

    /** The player loops the song when the repeat mode is THIS. */
    public final boolean isLooping() {
        // Enum identity comparison; every repeat mode other than THIS gives false.
        return this.repeatModePreference.getCurrentValue() == RepeatMode.THIS;
    }

    public final boolean isMultiArtistMode() {
        return ((Boolean) this.multiArtistSupport.getCurrentValue()).booleanValue();
    }

    public final String[] getSongWords() {
        // getSongWords and getDelimiters both return otherWordsPref's array.
        return (String[]) this.otherWordsPref.getCurrentValue();
    }

    public final String[] getDelimiters() {
        return (String[]) this.otherWordsPref.getCurrentValue();
    }

    public final String[] getExceptions() {
        // Returns artistWordsPref's array.
        return (String[]) this.artistWordsPref.getCurrentValue();
    }

    public final String getStoredUri() {
        return (String) this.storedUriPreference.getCurrentValue();
    }

    public final void setTreeUri(String uri) {
        // Writes to the device state file through the preference object.
        this.storedUriPreference.writeValue(uri);
    }

    /** Records that the last tag write failed, with its message. */
    public final void setWriteError(String message) {
        // Goes through the default preferences directly under "tag_write_error", not through a
        // preference object; apply writes asynchronously.
        getPreferences().edit().putString("tag_write_error", message).apply();
    }

    public final boolean isAutoBackupEnabled() {
        return ((Boolean) this.periodicBackupEnabled.getCurrentValue()).booleanValue();
    }

    public final int getBackupIntervalDays() {
        return ((Number) this.periodicBackupFrequency.getCurrentValue()).intValue();
    }

    public final String getBackupPath() {
        return (String) this.backupLocation.getCurrentValue();
    }

    public final String getSavedQueue() {
        return (String) this.queueIdsPref.getCurrentValue();
    }

    public final void setSavedQueue(String ids) {
        // Overwrites the whole stored id string in the playback file.
        this.queueIdsPref.writeValue(ids);
    }

    public final String getSavedOriginalQueue() {
        return (String) this.originalIdsPref.getCurrentValue();
    }

    public final void setSavedOriginalQueue(String ids) {
        this.originalIdsPref.writeValue(ids);
    }

    public final int getSavedQueueIndex() {
        return ((Number) this.positionPreference.getCurrentValue()).intValue();
    }

    public final void setSavedQueueIndex(int index) {
        // The index is boxed for writeValue; -1 is also the value read when nothing has been
        // saved.
        this.positionPreference.writeValue(index);
    }

    public final int getSavedQueuePosition() {
        return ((Number) this.positionSetting.getCurrentValue()).intValue();
    }

    public final void setSavedQueuePosition(int position) {
        this.positionSetting.writeValue(position);
    }

    /** The companion: the one instance, built on first use from the application context. */
    public static final class Companion {
        /**
         * Fast path without the lock: once the instance is published, every later call returns it
         * here.
         */
        public final AppSettings getInstance(Context context) {
            AppSettings settings = AppSettings.instance;
            if (settings != null) {
                return settings;
            }
            // Locks on the Companion object. If two threads both saw null, the second finds the
            // instance inside and returns the same object instead of building another.
            synchronized (this) {
                if (AppSettings.instance == null) {
                    // Builds from the application context whatever context was passed, so an
                    // activity's context never ends up held by the singleton.
                    AppSettings.instance = new AppSettings(context.getApplicationContext());
                }
                return AppSettings.instance;
            }
        }
    }
}
