/*
 * Keeps audio effect sessions, keyed by session id, and an optional player in step with the stored
 * equalizer, bass boost and virtualizer settings. A broadcast opens or closes a session and then
 * calls refreshWidget, which reapplies settings to every open session through applyEffects and,
 * once attachWidget has stored a player, to that player as well. Band levels come from the current
 * preset source: the preset store at first, then the lazily built preset object once attachWidget
 * runs. Settings are read again on every call rather than cached.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class EqualizerController {
    public static volatile EqualizerController instance;

    public static final JobKey pool = new JobKey(22);

    public volatile FfmpegPlayer player;

    /**
     * Starts as the preset store and is replaced by the lazy value in attachWidget, so band levels
     * may come from a different object after attaching.
     */
    public EqualizerState controller;
    public final ContentMarker settings;
    public final SynchronizedLazy presetsLazy;
    public final ConcurrentHashMap sessions;
    public final EqualizerPresetStore presets;

    public EqualizerController(Context context) {
        AppSettings.Companion settingsProvider = AppSettings.Companion;
        this.settings = settingsProvider.getInstance(context);
        this.sessions = new ConcurrentHashMap();
        EqualizerPresetStore presetStore = new EqualizerPresetStore(this.settings);
        this.presets = presetStore;
        ServiceFactory2 factory = new ServiceFactory2(12, this);

        SynchronizedLazy lazy = new SynchronizedLazy(factory);
        this.presetsLazy = lazy;
        this.controller = presetStore;
    }

    /**
     * Each effect group has its own try block, so a failure in one, such as bass boost, still lets
     * the equalizer and virtualizer be applied; failures are dropped silently.
     */
    public final void applyEffects(EqualizerSession session) {
        boolean isEqualizerEnabled = ((AppSettings) settings).isEqualizerEnabled();

        try {
            boolean isBassBoostEnabled = ((AppSettings) settings).getBassBoostStrength() > 0;

            // On only when the master equalizer switch is on and strength is above 0, so strength
            // 0 keeps it off.
            session.setBassBoostEnabled(isEqualizerEnabled && isBassBoostEnabled);
            // The stored int is narrowed to short, so values outside the short range wrap.
            session.setBassBoostStrength((short) ((AppSettings) settings).getBassBoostStrength());
        } catch (Exception ignored) {
        }

        try {
            session.setEqualizerEnabled(isEqualizerEnabled);
            session.setBandLevels(getBandLevelsArray());
        } catch (Exception ignored) {
        }

        try {
            boolean isVirtualizerEnabled = ((AppSettings) settings).getVirtualizerStrength() > 0;

            session.setVirtualizerEnabled(isEqualizerEnabled && isVirtualizerEnabled);
            session.setVirtualizerStrength((short) ((AppSettings) settings).getVirtualizerStrength());
        } catch (Exception ignored) {
        }
    }

    public final void attachWidget(FfmpegPlayer widget) {
        this.player = widget;
        // Makes the lazy preset object the controller before the levels are read, so
        // getBandLevelsArray below already uses it.
        EqualizerPresets presetList = (EqualizerPresets) this.presetsLazy.getValue();
        this.controller = presetList;
        boolean isEqualizerEnabled = ((AppSettings) settings).isEqualizerEnabled();
        widget.setEqBands(presetList.getBandFrequencies(), this.getBandLevelsArray(), isEqualizerEnabled);

        int bassBoostStrength = ((AppSettings) this.settings).getBassBoostStrength();
        boolean isEqualizerEnabled2 = ((AppSettings) this.settings).isEqualizerEnabled();
        widget.setBassBoost(bassBoostStrength, isEqualizerEnabled2 && ((AppSettings) this.settings).getBassBoostStrength() > 0);

        int virtualizerStrength = ((AppSettings) this.settings).getVirtualizerStrength();
        boolean isEqualizerEnabled3 = ((AppSettings) this.settings).isEqualizerEnabled();
        widget.setEqualizer(virtualizerStrength, isEqualizerEnabled3 && ((AppSettings) this.settings).getVirtualizerStrength() > 0);
    }

    /**
     * With the preset store as controller there are 19 presets, so index 19 reads the custom
     * string, for example "3;-2;0" giving [3, -2, 0]; indexes 0 to 18 round that preset's floats,
     * and a larger index makes List.get throw.
     */
    public final ArrayList getBandLevels(int presetIndex) {
        // The index just past the built-in presets selects the custom levels, stored as a ';'-separated string
        if (presetIndex == this.controller.getPresets().size()) {
            Iterable parts = (Iterable) StringUtils.split(this.controller.getPresetName(), new String[]{";"}, 6);
            ArrayList levels = new ArrayList<>(CollectionSizes.sizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                // A non-numeric part makes Integer.parseInt throw NumberFormatException, which is
                // not caught here.
                levels.add(Integer.valueOf(Integer.parseInt(part)));
            }
            return levels;
        }
        Iterable values = (Iterable) ((NamedFloatList) this.controller.getPresets().get(presetIndex)).values;
        ArrayList levels = new ArrayList<>(CollectionSizes.sizeOrDefault(values, 10));
        for (Number value : (Iterable<Number>) values) {
            // Preset values are floats, so each is rounded to an int; a whole value such as 5.0
            // becomes 5.
            levels.add(Integer.valueOf(DimensionUtils.roundToInt(value.floatValue())));
        }
        return levels;
    }

    public final Integer[] getBandLevelsArray() {
        return (Integer[]) this.getBandLevels(this.controller.getPresetIndex()).toArray(new Integer[0]);
    }

    /**
     * Only the open and close actions change the map; any other action is ignored, but every call
     * still ends with refreshWidget.
     */
    public final void handleBroadcast(int sessionId, String intentAction) {
        boolean equals = intentAction.equals("com.example.music.audiofx.OPEN_SESSION");
        ConcurrentHashMap concurrentHashMap = this.sessions;
        if (equals) {
            // A second open for an existing id keeps the first session; if the constructor fails,
            // no entry is added.
            if (!concurrentHashMap.containsKey(sessionId)) {
                try {
                    EqualizerSession equalizerSession = new EqualizerSession(this, sessionId);
                    concurrentHashMap.put(sessionId, equalizerSession);
                } catch (Exception ignored) {
                } catch (ExceptionInInitializerError e) {
                    e.toString();
                }
            }
        } else if (intentAction.equals("com.example.music.audiofx.CLOSE_SESSION")) {
            try {
                // Removing before releasing keeps later refreshes away from this session; an
                // unknown id gives null and nothing is released.
                EqualizerSession session = (EqualizerSession) concurrentHashMap.remove(Integer.valueOf(sessionId));
                if (session != null) {
                    session.release();
                }
            } catch (Exception ignored) {
            }
        }
        this.refreshWidget();
    }

    public final void refreshWidget() {
        try {
            // A NoSuchMethodError while applying effects ends this loop early and leaves the
            // remaining sessions untouched, but the player update below still runs.
            for (Iterator iterator = this.sessions.keySet().iterator(); iterator.hasNext();) {
                Number key = (Number) iterator.next();
                EqualizerSession session = (EqualizerSession) this.sessions.get(key.intValue());
                NullChecks.checkNotNull(session);
                this.applyEffects(session);
            }
        } catch (NoSuchMethodError e) {
            e.getMessage();
        }

        FfmpegPlayer audioEffectWidget = this.player;
        if (audioEffectWidget == null) {
            return;
        }

        boolean enabled = ((AppSettings) this.settings).isEqualizerEnabled();
        audioEffectWidget.setBandLevels(getBandLevelsArray(), enabled);

        int bassBoostStrength = ((AppSettings) this.settings).getBassBoostStrength();
        boolean isEqualizerEnabled = ((AppSettings) this.settings).isEqualizerEnabled();
        audioEffectWidget.setBassBoost(bassBoostStrength, isEqualizerEnabled && ((AppSettings) this.settings).getBassBoostStrength() > 0);

        int virtualizerStrength = ((AppSettings) this.settings).getVirtualizerStrength();
        boolean isEqualizerEnabled2 = ((AppSettings) this.settings).isEqualizerEnabled();
        audioEffectWidget.setEqualizer(virtualizerStrength, isEqualizerEnabled2 && ((AppSettings) this.settings).getVirtualizerStrength() > 0);
    }
}
