/*
 * Coroutine body run at app start-up that performs set-up steps in a fixed order. It checks that
 * the crash handler is set, reads preferences and an artist signature, and loads custom artist
 * image flags once. It then initialises serializers and settings, splits the stored song words
 * into artist and other lists once, and initialises feature flags and, for the FFmpeg engine, the
 * native audio library. Finally it starts collecting a billing flow in the app's IO scope. create
 * stores the scope in result for invokeSuspend to read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvefen.audiokit.AudioKitLibrary;
import com.pelvefen.music.App;
import com.pelvefen.music.glide.artist.ArtistSignatureUtil;
import com.pelvefen.music.models.PlaybackEngine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineScope;

public final class AppStartupTask extends SuspendLambda implements BinaryFunction {
    public final App application;
    /**
     * Set by create to the coroutine scope, and cast back to a scope in invokeSuspend.
     */
    public Object result;
    public AppStartupTask(App app, Continuation continuation) {
        super(2, continuation);
        application = app;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AppStartupTask task = new AppStartupTask(application, continuation);
        task.result = value;
        return task;
    }

    @Override
    public final Object invoke(Object scopeObj, Object contObj) {
        // Each invoke builds a fresh task, so the scope it stores never overwrites this instance's
        // result.
        AppStartupTask task = (AppStartupTask) create((CoroutineScope) scopeObj, (Continuation) contObj);
        Unit result = Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object parcel) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ParcelWriter.throwOnFailure(parcel);
        CoroutineScope coroutinescope = (CoroutineScope) result;

        CrashHandler handler = application.crashHandler;
        // A missing crashHandler stops start-up through throwUninitialized before any preference
        // is read.
        if (handler == null) {
            Intrinsics.throwUninitialized("crashHandler");
            throw null;
        }
        SharedPreferences prefs = (SharedPreferences) handler.dispatcher.getValue();
        // These return values are discarded; the calls are made only for their effects.
        prefs.getString("test", "");
        ArtistSignatureUtil util = ArtistSignatureUtil.Companion.getInstance(application);
        util.getArtistSignature("test");

        // Load the stored custom artist image flags once
        Context context = application;
        // The static initialized flag limits the copy to one load while it stays set. Only Boolean
        // entries from "custom_artist_image" reach pending; other value types are skipped.
        if (!ArtworkLoader.initialized) {
            for (Map.Entry entry : context.getApplicationContext().getSharedPreferences("custom_artist_image", 0)
                    .getAll().entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    ArtworkLoader.pending.put(key, (Boolean) value);
                }
            }
            ArtworkLoader.initialized = true;
        }

        RegexHolder serializerPattern = CustomArtistImageCache.NON_ALPHANUMERIC;
        BuiltinSerializers.init(application);
        AppSettings settings = (AppSettings) AppSettings.Companion.getInstance(application);
        settings.refresh();
        settings.flush();

        RegexHolder wordPattern = WordPatterns.WORD_PATTERN;

        App app = application;
        SharedPreferences prefs3 = ArtworkLoadOptions.defaultPrefs(app.getApplicationContext());
        // The whole split is guarded by this flag. The flag is written at the end even when no
        // artist words were found, so the split never repeats after one complete pass.
        if (!prefs3.getBoolean("pref_split_words_migration_done", false)) {
            AppSettings wordPref = (AppSettings) AppSettings.Companion.getInstance(app);
            String[] words = wordPref.getSongWords();
            ArrayList<String> raw = new ArrayList<>(words.length);
            for (String w : words) {
                raw.add(StringUtils.trim(w).toString());
            }

            ArrayList<String> nonEmpty = new ArrayList<>();
            int i = 0;
            int size = raw.size();
            while (i < size) {
                Object e = raw.get(i);
                i++;
                // Words that are empty after trimming are dropped; for example ["  Feat ", " "]
                // becomes ["Feat"].
                if (((String) e).length() > 0) {
                    nonEmpty.add((String) e);
                }
            }
            Iterable<String> words2 = (Iterable<String>) ListUtils.asIterable(nonEmpty);
            ArrayList<String> artist = new ArrayList<>();
            ArrayList<String> other = new ArrayList<>();
            for (Object w : words2) {
                String word = (String) w;
                boolean cond = false;
                // A word goes to the artist list only when it is longer than one character and
                // WORD_PATTERN matches it; single characters and non-matching words go to other.
                if (word.length() > 1) {
                    RegexHolder wp = WordPatterns.WORD_PATTERN;
                    if (wp.matches(word)) cond = true;
                }
                if (cond) {
                    artist.add((String) w);
                } else {
                    other.add((String) w);
                }
            }
            // Both preferences are written only when at least one artist word exists. Artist words
            // are lower-cased with Locale.ROOT, so the result does not depend on the device
            // locale, while other words keep their case.
            if (!artist.isEmpty()) {
                Collection lower = new ArrayList(CollectionUtils.sizeHint(artist, 10));
                int j = 0;
                int jSize = artist.size();
                while (j < jSize) {
                    Object e2 = artist.get(j);
                    j++;
                    lower.add(((String) e2).toLowerCase(Locale.ROOT));
                }
                Iterable<String> lowerIter = (Iterable<String>) ListUtils.asIterable((List<String>) lower);
                StringArrayPreference pref = wordPref.artistWordsPref;
                Collection<String> col = (Collection<String>) lowerIter;
                String[] arr = col.toArray(new String[0]);
                pref.writeValue(arr);
                StringArrayPreference pref2 = wordPref.otherWordsPref;
                String[] arr2 = other.toArray(new String[0]);
                pref2.writeValue(arr2);
            }
            android.content.SharedPreferences.Editor editor = prefs3.edit();
            editor.putBoolean("pref_split_words_migration_done", true);
            editor.apply();
        }

        App billingApp = application;
        // A failure during feature flag set-up is caught and passed to ParcelWriter.logError, so
        // start-up continues.
        try {
            FeatureFlags3.instance.init(billingApp);
        } catch (Throwable t) {
            ParcelWriter.logError(t);
        }
        // The native audio library is loaded only for the FFMPEG engine, and a failure there is
        // caught and logged the same way.
        if (settings.getEngine() == PlaybackEngine.FFMPEG) {
            try {
                AudioKitLibrary.ensureLoaded();
            } catch (Throwable t2) {
                ParcelWriter.logError(t2);
            }
        }
        BillingConfig catalog = application.billingConfig;
        if (catalog == null) {
            Intrinsics.throwUninitialized("billingConfig");
            throw null;
        }
        catalog.getConfig();
        App app2 = application;
        BillingConfig cat = app2.billingConfig;
        if (cat == null) {
            Intrinsics.throwUninitialized("billingConfig");
            throw null;
        }
        // billingConfig is checked again after getConfig; the scope taken from ioContext is where
        // the flow below is collected.
        CoroutineScope ctx = app2.ioContext;
        BillingLauncher bs = cat.getConfig();
        String suffix = cat.decodeSuffix();
        Object client = ((BillingLauncher) bs).repository.get(suffix);
        // The client looked up by the decoded suffix must exist; checkNotNull fails otherwise.
        Intrinsics.checkNotNull(client);
        StaticNullProvider caller = new StaticNullProvider(1, (FullChannelSender) client);
        // The client call is wrapped by ParcelWriter.withTimeout with 1000, each item passes
        // through ShowSongDurationSaver via onEach, and collection is handed to ioContext.
        Flow flow = ParcelWriter.withTimeout(caller, 1000L);
        ShowSongDurationSaver fn = new ShowSongDurationSaver();
        Flow mapped = FlowKt.onEach(flow, fn);
        ParcelWriter.collectIn(mapped, ctx);
        return unit;
    }
}
