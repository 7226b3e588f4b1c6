/*
 * Runs one of six background coroutine bodies, chosen by kind, on the object held in payload. The
 * bodies show a message on the main activity, enqueue the app's periodic WorkManager jobs, enrich
 * equalizer profile entries with parsed and lowercased search text, pick up to four hue-separated
 * colors from a bitmap, reset a media session to an idle state, and gather tag, artwork and file
 * details for a song. create binds a fresh instance with the same kind and payload to a
 * continuation, and invoke builds that instance and then runs its invokeSuspend. kind and payload
 * are fixed at construction and shared by create, invoke and invokeSuspend.
 */
package unnamed;

import androidx.work.Constraints;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;

import androidx.work.WorkManager;

import android.app.WallpaperColors;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.autoeq.AutoEqEntry;
import com.pelvefen.music.backup.PeriodicBackupWorker;
import com.pelvefen.music.fragments.equalizer.autoeq.picker.AutoEqPickerViewModel;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.tag.TagLibIO;
import com.pelvefen.music.recommendation.AffinityRefreshWorker;
import com.pelvefen.music.recommendation.CoOccurrenceRefreshWorker;
import com.pelvefen.music.recommendation.LibraryCleanupWorker;
import com.pelvefen.music.recommendation.ModeDiscoveryWorker;
import com.pelvefen.music.recommendation.PlayEventRetentionWorker;
import com.pelvefen.taglib.Metadata;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.work.impl.model.WorkSpec;

/**
 * Holds every job variant in one class. Each variant is a branch of the same switch in create,
 * invoke and invokeSuspend, so a new kind needs a matching branch in all three.
 */
public final class MusicBackgroundJob extends SuspendLambda implements BinaryFunction {
    /**
     * Selects the branch in every switch. Values 0 to 4 pick a named branch, and anything else
     * falls to the default branch, which expects a TagDetailsState payload.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its runtime type must match the cast in create and
     * invokeSuspend for the current kind, or a ClassCastException follows.
     */
    public final Object payload;

    /**
     * The arity of 2 given to SuspendLambda matches invoke, which takes a coroutine scope and a
     * continuation.
     */
    public MusicBackgroundJob(int kind, Continuation completion, Object payload) {
        super(2, completion);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Returns a new instance bound to the given continuation, with this instance's kind and
     * payload. The value argument is ignored. The casts check the payload type early, so a wrong
     * payload fails here rather than inside invokeSuspend.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                return new MusicBackgroundJob(0, completion, (MainActivity) payload);
            case 1:
                return new MusicBackgroundJob(1, completion, (App) payload);
            case 2:
                return new MusicBackgroundJob(2, completion, (AutoEqPickerViewModel) payload);
            case 3:
                return new MusicBackgroundJob(3, completion, (Bitmap) payload);
            case 4:
                return new MusicBackgroundJob(4, completion, (MediaSessionController) payload);
            // Any kind other than 0 to 4 is rebuilt as kind 5. From then on it stays on the
            // default branch in invoke and invokeSuspend.
            default:
                return new MusicBackgroundJob(5, completion, (TagDetailsState) payload);
        }
    }

    /**
     * Entry point used when the lambda is started with a scope and a continuation. It builds a
     * bound copy through create and then runs that copy's invokeSuspend with Unit as the resumed
     * value. The scope is only passed on to create, which ignores it.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int currentKind = kind;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (currentKind) {
            case 0:
                return ((MusicBackgroundJob) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                {
                    // For kinds 1 and 4, the result of invokeSuspend is dropped and Unit is
                    // returned. Those bodies already return Unit in any case.
                    MusicBackgroundJob job = (MusicBackgroundJob) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    job.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                return ((MusicBackgroundJob) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((MusicBackgroundJob) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                {
                    MusicBackgroundJob job = (MusicBackgroundJob) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    job.invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((MusicBackgroundJob) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs the body for the current kind. Each branch first passes the resumed value to
     * throwOnFailure, so a failure delivered as the result is thrown before any work starts. No
     * branch suspends in the code shown here.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        int currentKind = kind;
        Unit invoke = Unit.INSTANCE;
        Object target = payload;
        switch (currentKind) {
            case 0:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ParcelWriter.throwOnFailure($result);
                    MainActivity mainActivity = (MainActivity) target;
                    // The string resource id is boxed and wrapped, together with the fixed
                    // arguments null, 0 and 6, into the item handed to presentMessage.
                    Integer value = new Integer(R.string.x4);
                    // Returns whatever presentMessage returns as the coroutine result.
                    return mainActivity.presentMessage(new SizedItem(value, null, 0, 6));
                }
            case 1:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ParcelWriter.throwOnFailure($result);
                    App app = (App) target;
                    // The content-URI trigger set stays empty, so the constraints built from it
                    // carry no URI triggers.
                    LinkedHashSet triggers = new LinkedHashSet<>();
                    // None of the scheduled jobs needs a network connection.
                    NetworkType networkType = NetworkType.NOT_REQUIRED;
                    MathUtils.checkNotNullParameter(networkType, "networkType");
                    Set triggerSet = CollectionsKt.toSet(triggers);
                    // The same flag pattern is used for five of the six requests: the first three
                    // booleans true, the fourth false, and both trigger delays -1. Only the backup
                    // request differs.
                    Constraints constraints = new Constraints(networkType, true, true, true, false, -1L, -1L, triggerSet);
                    TimeUnit unit = TimeUnit.DAYS;
                    // Schedules the affinity refresh once a day. The tag matches the unique work
                    // name, so the job can be found either way.
                    PeriodicWorkRequest.Builder affinityBuilder = new PeriodicWorkRequest.Builder(AffinityRefreshWorker.class, 1L, unit);
                    affinityBuilder.setConstraints(constraints);
                    affinityBuilder.addTag("affinity_refresh");
                    PeriodicWorkRequest affinityRequest = (PeriodicWorkRequest) affinityBuilder.build();
                    WorkManager workManager = WorkManager.getInstance(app);
                    // With KEEP, a request is ignored when periodic work of the same name is
                    // already queued. Calling this branch on every start therefore leaves existing
                    // schedules and their timing untouched.
                    ExistingPeriodicWorkPolicy keep = ExistingPeriodicWorkPolicy.KEEP;
                    workManager.enqueueUniquePeriodicWork("affinity_refresh", keep, affinityRequest);
                    int coOccurrenceJobId = CoOccurrenceRefreshWorker.JOB_ID;
                    Set triggerSet2 = CollectionsKt.toSet(new LinkedHashSet<>());
                    Constraints constraints2 = new Constraints(networkType, true, true, true, false, -1L, -1L, triggerSet2);
                    // The co-occurrence refresh runs weekly, under its own unique name and
                    // matching tag.
                    PeriodicWorkRequest.Builder coOccurrenceBuilder = new PeriodicWorkRequest.Builder(CoOccurrenceRefreshWorker.class, 7L, unit);
                    coOccurrenceBuilder.setConstraints(constraints2);
                    coOccurrenceBuilder.addTag("co_occurrence_refresh");
                    PeriodicWorkRequest coOccurrenceRequest = (PeriodicWorkRequest) coOccurrenceBuilder.build();
                    WorkManager.getInstance(app).enqueueUniquePeriodicWork("co_occurrence_refresh", keep, coOccurrenceRequest);
                    int libraryCleanupJobId = LibraryCleanupWorker.JOB_ID;
                    Set triggerSet3 = CollectionsKt.toSet(new LinkedHashSet<>());
                    Constraints constraints3 = new Constraints(networkType, true, true, true, false, -1L, -1L, triggerSet3);
                    // Library cleanup runs daily under the name library_cleanup_daily.
                    PeriodicWorkRequest.Builder cleanupBuilder = new PeriodicWorkRequest.Builder(LibraryCleanupWorker.class, 1L, unit);
                    cleanupBuilder.setConstraints(constraints3);
                    cleanupBuilder.addTag("library_cleanup_daily");
                    PeriodicWorkRequest cleanupRequest = (PeriodicWorkRequest) cleanupBuilder.build();
                    WorkManager.getInstance(app).enqueueUniquePeriodicWork("library_cleanup_daily", keep, cleanupRequest);
                    int modeDiscoveryJobId = ModeDiscoveryWorker.JOB_ID;
                    Set triggerSet4 = CollectionsKt.toSet(new LinkedHashSet<>());
                    Constraints constraints4 = new Constraints(networkType, true, true, true, false, -1L, -1L, triggerSet4);
                    // Mode discovery runs every seven days.
                    PeriodicWorkRequest.Builder modeBuilder = new PeriodicWorkRequest.Builder(ModeDiscoveryWorker.class, 7L, unit);
                    modeBuilder.setConstraints(constraints4);
                    modeBuilder.addTag("mode_discovery");
                    PeriodicWorkRequest modeRequest = (PeriodicWorkRequest) modeBuilder.build();
                    WorkManager.getInstance(app).enqueueUniquePeriodicWork("mode_discovery", keep, modeRequest);
                    int retentionJobId = PlayEventRetentionWorker.JOB_ID;
                    Set triggerSet5 = CollectionsKt.toSet(new LinkedHashSet<>());
                    Constraints constraints5 = new Constraints(networkType, true, true, true, false, -1L, -1L, triggerSet5);
                    // Play-event retention runs every thirty days, the longest interval of the
                    // fixed jobs.
                    PeriodicWorkRequest.Builder retentionBuilder = new PeriodicWorkRequest.Builder(PlayEventRetentionWorker.class, 30L, unit);
                    retentionBuilder.setConstraints(constraints5);
                    retentionBuilder.addTag("play_event_retention");
                    PeriodicWorkRequest retentionRequest = (PeriodicWorkRequest) retentionBuilder.build();
                    WorkManager.getInstance(app).enqueueUniquePeriodicWork("play_event_retention", keep, retentionRequest);
                    // Backup scheduling depends on user settings, so it is only set up when auto
                    // backup is on and a backup path is set. A null or blank path skips it.
                    AppSettings companion = (AppSettings) AppSettings.Companion.getInstance(app);
                    if (companion.isAutoBackupEnabled() && !StringUtils.isNullOrBlank(companion.getBackupPath())) {
                        int backupIntervalDays = companion.getBackupIntervalDays();
                        Set triggerSet6 = CollectionsKt.toSet(new LinkedHashSet<>());
                        // Unlike the other requests, the second and third boolean flags are false
                        // here. The backup job is held back by fewer conditions than the
                        // maintenance jobs.
                        Constraints backupConstraints = new Constraints(networkType, false, false, true, false, -1L, -1L, triggerSet6);
                        // Clamps the configured interval to at least one day. For example, a
                        // stored value of 0 or -3 becomes 1, while 7 stays 7.
                        int interval = backupIntervalDays < 1 ? 1 : backupIntervalDays;
                        Class<PeriodicBackupWorker> workerClass = PeriodicBackupWorker.class;
                        PeriodicWorkRequest.Builder backupBuilder = new PeriodicWorkRequest.Builder(workerClass, interval, unit);
                        backupBuilder.setConstraints(backupConstraints);
                        backupBuilder.addTag("periodic_backup");
                        PeriodicWorkRequest backupRequest = (PeriodicWorkRequest) backupBuilder.build();
                        // UPDATE, unlike KEEP, replaces the spec of an already queued backup. A
                        // changed interval or constraint set takes effect without cancelling the
                        // job by hand.
                        WorkManager.getInstance(app).enqueueUniquePeriodicWork("periodic_backup", ExistingPeriodicWorkPolicy.UPDATE, backupRequest);
                    }
                    return invoke;
                }
            case 2:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ParcelWriter.throwOnFailure($result);
                    // Searches the view model's entries with an empty query string. Every match is
                    // then wrapped with its parsed name parts and a search key.
                    Iterable matches = (Iterable) AutoEqManager.search(((AutoEqPickerViewModel) target).entries, "");
                    // Presizes the result list to the match count when the matches form a
                    // Collection, and to 10 otherwise.
                    int capacity = CollectionsKt.collectionSizeOrDefault(matches, 10);
                    ArrayList destination = new ArrayList<>(capacity);
                    for (AutoEqEntry entry : (Iterable<AutoEqEntry>) matches) {
                        List names = AutoEqNameParser.names;
                        // Splits the entry name into two parts, read from the pair's first and
                        // second fields. Both parts are kept in their original case for display.
                        KeyValuePair parseName = AutoEqNameParser.parseName(entry.name);
                        String str3 = (String) parseName.first;
                        String str4 = (String) parseName.second;
                        // Locale.ROOT keeps lowercasing independent of the device language, so the
                        // search key does not change with locale-specific case rules.
                        Locale locale3 = Locale.ROOT;
                        String lowerCase = str3.toLowerCase(locale3);
                        MathUtils.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        String lowerCase2 = str4.toLowerCase(locale3);
                        MathUtils.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        // The key is both lowercased parts joined by one space. For example, parts
                        // Foo and Bar X give foo bar x.
                        String searchText = StringConcat.concat(lowerCase, " ", lowerCase2);
                        // Each enriched entry keeps the original entry, both display parts and the
                        // lowercase search key, in the order the search returned them.
                        destination.add(new EnrichedAutoEqEntry(entry, str3, str4, searchText));
                    }
                    return destination;
                }
            case 3:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ParcelWriter.throwOnFailure($result);
                    MixedTypeHolder tempHolder = PaletteMath.holder;
                    // Lets the platform extract colors from the bitmap. The returned object
                    // supplies both the full color-to-count map used first and the main colors
                    // used when the counts add up to zero.
                    WallpaperColors result = WallpaperColors.fromBitmap((Bitmap) target);
                    // Fallback color added when no color qualifies. It is boxed so it can go into
                    // the same lists as the color keys.
                    Integer fallbackColor = -16777216;
                    // Each key is a color int and each value its count. The same map is read
                    // several times below, each time through an unmodifiable view.
                    Map counts = result.getAllColors();
                    Iterator countIterator = ((Iterable) Collections.unmodifiableMap(counts).values()).iterator();
                    // Summing the counts is a reduce, which needs at least one element. An empty
                    // color map ends the job with this exception instead of a zero total.
                    if (!countIterator.hasNext()) {
                        throw new UnsupportedOperationException("Empty collection can't be reduced.");
                    }
                    Object sum = countIterator.next();
                    while (countIterator.hasNext()) {
                        Integer count = (Integer) countIterator.next();
                        int accumulated = (Integer) sum;
                        sum = count.intValue() + accumulated;
                    }
                    // The total is kept as a double, so the shares below come from floating
                    // division and not integer division.
                    double total = ((Number) sum).intValue();
                    // Any path through this block ends in a return, so the main-colors fallback
                    // after it only runs when all counts sum to zero.
                    if (total != 0.0) {
                        Map shareSource = Collections.unmodifiableMap(counts);
                        int shareCapacity = MapCapacityKt.mapCapacity(shareSource.size());
                        LinkedHashMap shares = new LinkedHashMap<>(shareCapacity);
                        for (Map.Entry entry : (Set<Map.Entry>) shareSource.entrySet()) {
                            // A color's share is its count divided by the total. For example,
                            // counts 30, 50 and 20 give 0.3, 0.5 and 0.2.
                            shares.put(entry.getKey(), ((Number) entry.getValue()).intValue() / total);
                        }
                        Map colorSource = Collections.unmodifiableMap(counts);
                        int colorCapacity = MapCapacityKt.mapCapacity(colorSource.size());
                        LinkedHashMap hueChromas = new LinkedHashMap<>(colorCapacity);
                        for (Map.Entry entry : (Set<Map.Entry>) colorSource.entrySet()) {
                            // Converts each color key once into its hue and chroma. The later
                            // steps look these up by the same key instead of converting again.
                            hueChromas.put(entry.getKey(), HueChroma.fromColor(((Number) entry.getKey()).intValue()));
                        }
                        // Sets up one bucket per whole degree of hue, 0 to 359, each starting at
                        // zero.
                        ArrayList histogramList = new ArrayList<>(360);
                        for (int index = 0; index < 360; index++) {
                            histogramList.add(Double.valueOf(0.0));
                        }
                        List histogram = CollectionsKt.toMutableList(histogramList);
                        // Accumulate each sufficiently chromatic color's share into its hue bucket
                        for (Map.Entry entry : (Set<Map.Entry>) shares.entrySet()) {
                            double hueWeight = ((Number) entry.getValue()).doubleValue();
                            Object hueChromaValue = hueChromas.get(entry.getKey());
                            MathUtils.checkNotNull(hueChromaValue);
                            HueChroma hueChroma = (HueChroma) hueChromaValue;
                            // Colors with chroma of 5 or less add nothing to the histogram. A
                            // color at exactly 5 still counts as a candidate below, where the test
                            // is at least 5.
                            if (hueChroma.chroma <= 5.0F) {
                                continue;
                            }
                            // The modulo folds a hue that rounds to 360 back into bucket 0, so the
                            // index always stays inside the 360 buckets.
                            int bucket = DimensionUtils.roundHue(hueChroma.hue) % 360;
                            histogram.set(bucket, ((Number) histogram.get(bucket)).doubleValue() + hueWeight);
                        }
                        Map windowSource = Collections.unmodifiableMap(counts);
                        int windowCapacity = MapCapacityKt.mapCapacity(windowSource.size());
                        LinkedHashMap windowWeights = new LinkedHashMap<>(windowCapacity);
                        // Sum the histogram over a +/-15 degree window around each color's hue
                        for (Map.Entry entry : (Set<Map.Entry>) windowSource.entrySet()) {
                            Object key = entry.getKey();
                            Object hueChromaValue = hueChromas.get(entry.getKey());
                            MathUtils.checkNotNull(hueChromaValue);
                            int hue = DimensionUtils.roundHue(((HueChroma) hueChromaValue).hue);
                            // The window covers 31 buckets, from hue minus 15 to hue plus 15. Both
                            // ends may fall outside 0 to 359 and are wrapped below.
                            int window = hue - 15;
                            int windowEnd = hue + 15;
                            double weightSum = 0.0;
                            if (window <= windowEnd) {
                                while (true) {
                                    MixedTypeHolder holder = PaletteMath.holder;
                                    // Wraps the index around the hue circle. Java's remainder
                                    // keeps the sign, so a negative index needs 360 added: for hue
                                    // 5 the window starts at -10, and -10 % 360 + 360 gives 350.
                                    // For hue 355 the end 370 becomes 10.
                                    weightSum = ((Number) histogram.get(window < 0 ? window % 360 + 360 : window >= 360 ? window % 360 : window))
                                            .doubleValue() + weightSum;
                                    if (window == windowEnd) {
                                        break;
                                    }
                                    window++;
                                }
                            }
                            // The stored value is the total share of chromatic colors whose hue
                            // lies within 15 degrees of this color's hue, the color itself
                            // included when it is chromatic.
                            windowWeights.put(key, weightSum);
                        }
                        LinkedHashMap candidateMap = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) hueChromas.entrySet()) {
                            HueChroma candidate = (HueChroma) entry.getValue();
                            Object weightValue = windowWeights.get(entry.getKey());
                            MathUtils.checkNotNull(weightValue);
                            double windowWeight = ((Number) weightValue).doubleValue();
                            // Keeps only colors that are chromatic enough and whose neighborhood
                            // holds more than 1 percent of the counted pixels. Isolated or grey
                            // colors drop out here.
                            if (candidate.chroma >= 5.0F && windowWeight > 0.01) {
                                candidateMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                        int scoredCapacity = MapCapacityKt.mapCapacity(candidateMap.size());
                        LinkedHashMap scored = new LinkedHashMap<>(scoredCapacity);
                        for (Map.Entry entry : (Set<Map.Entry>) candidateMap.entrySet()) {
                            Object key = entry.getKey();
                            MixedTypeHolder holder = PaletteMath.holder;
                            HueChroma candidate = (HueChroma) entry.getValue();
                            Object weightValue = windowWeights.get(entry.getKey());
                            MathUtils.checkNotNull(weightValue);
                            // Scores each candidate from its hue and chroma and its window weight.
                            // The score is stored under the same color key.
                            scored.put(key, MathUtils2.score(candidate, ((Number) weightValue).doubleValue()));
                        }
                        // Copies the scored entries into a mutable list so they can be ordered.
                        // The selection below then takes candidates in that order.
                        List entryList = CollectionsKt.toMutableList(scored.entrySet());
                        if (entryList.size() > 1) {
                            // Sorting only happens when there are at least two entries. An empty
                            // or single-entry list is already in its final order.
                            CollectionSorter.sortWith(entryList, new BaseComparator(0));
                        }
                        ArrayList selectedHueList = new ArrayList<>();
                        // Minimum hue distance in degrees between chosen colors. It starts at 90
                        // and drops by one after each full pass that fails to fill four slots,
                        // down to 15, so there are at most 76 passes.
                        int sep = 90;
                        // Pick up to four hues that are at least sep degrees apart, relaxing sep down to 15
                        while (true) {
                            // Each pass starts from an empty selection, so a pass with a smaller
                            // distance may choose a different set than the previous pass.
                            selectedHueList.clear();
                            int size = entryList.size();
                            int position = 0;
                            while (true) {
                                if (position < size) {
                                    Object candidateEntry = entryList.get(position);
                                    position++;
                                    // The key is the color int from the color map, despite the
                                    // variable name. The list returned below holds these color
                                    // keys, not hue values.
                                    Integer candidateHue = (Integer) ((Map.Entry) candidateEntry).getKey();
                                    int selectedSize = selectedHueList.size();
                                    int selectedIndex = 0;
                                    Object tooClose;
                                    float candidateValue;
                                    float selectedValue;
                                    // Compares the candidate with each color already chosen. The
                                    // loop ends with tooClose set to the first chosen color nearer
                                    // than sep, or null when none is.
                                    do {
                                        if (selectedIndex >= selectedSize) {
                                            tooClose = null;
                                            break;
                                        }
                                        tooClose = selectedHueList.get(selectedIndex);
                                        selectedIndex++;
                                        int selectedHue = ((Number) tooClose).intValue();
                                        Object candidateChroma = hueChromas.get(candidateHue);
                                        MathUtils.checkNotNull(candidateChroma);
                                        candidateValue = ((HueChroma) candidateChroma).hue;
                                        Object selectedChroma = hueChromas.get(selectedHue);
                                        MathUtils.checkNotNull(selectedChroma);
                                        selectedValue = ((HueChroma) selectedChroma).hue;
                                        MixedTypeHolder holder = PaletteMath.holder;
                                    } while (!(180.0F - Math.abs(Math.abs(candidateValue - selectedValue) - 180.0F) < sep));
                                    // A candidate too close to any chosen color is skipped, and
                                    // the scan moves to the next entry in order.
                                    if (tooClose != null) {
                                        continue;
                                    }
                                    selectedHueList.add(candidateHue);
                                    // Stops as soon as four colors are chosen. In that case
                                    // control falls to the return below with a full list.
                                    if (selectedHueList.size() < 4) {
                                        continue;
                                    }
                                } else if (sep != 15) {
                                    // The candidates ran out before four were chosen, so the pass
                                    // is repeated with a one degree smaller distance. When sep is
                                    // already 15, control falls to the return with whatever was
                                    // chosen.
                                    sep--;
                                    break;
                                }
                                // A list with no candidates at all still returns one color, so
                                // callers never receive an empty list.
                                if (selectedHueList.isEmpty()) {
                                    selectedHueList.add(fallbackColor);
                                }
                                return selectedHueList;
                            }
                        }
                    }
                    // Reached only when the counts sum to zero. The main colors are turned into
                    // ARGB ints instead.
                    Iterable newIterable = (Iterable) Collections.unmodifiableList(result.getMainColors());
                    int platesCapacity = CollectionsKt.collectionSizeOrDefault(newIterable, 10);
                    ArrayList platesList = new ArrayList<>(platesCapacity);
                    for (Color color : (Iterable<Color>) newIterable) {
                        platesList.add(Integer.valueOf(color.toArgb()));
                    }
                    Iterable plates = (Iterable) ListUtils.asIterable(platesList);
                    ArrayList hidden = new ArrayList<>();
                    for (Object item : plates) {
                        // Keeps main colors with chroma of at least 5, in their original order.
                        if (HueChroma.fromColor(((Number) item).intValue()).chroma >= 5.0F) {
                            hidden.add(item);
                        }
                    }
                    List chromaticColors = CollectionsKt.toList(hidden);
                    // As in the histogram path, an empty result is replaced by the single fallback
                    // color.
                    if (chromaticColors.isEmpty()) {
                        chromaticColors = CollectionsKt.listOf(fallbackColor);
                    }
                    return chromaticColors;
                }
            case 4:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ParcelWriter.throwOnFailure($result);
                    MediaSessionController mediaSessionController = (MediaSessionController) target;
                    // Resets the session shown to the system. The playback state is set first,
                    // then the metadata is cleared and the session deactivated.
                    MediaSessionCompat info = mediaSessionController.mediaSession;
                    ArrayList actions = new ArrayList<>();
                    long realtime = SystemClock.elapsedRealtime();
                    // State 0 is PlaybackStateCompat.STATE_NONE, with position 0 and speed 1.0.
                    // The update time is the current elapsed realtime, which is the clock that
                    // playback-state timing is measured on.
                    info.setPlaybackState(new PlaybackStateCompat.Builder().setState(0, 0L, 1.0F, realtime).build());
                    MediaSessionCompat session = mediaSessionController.mediaSession;
                    // Clearing the metadata removes the title and artwork last published on the
                    // session.
                    session.setMetadata(null);
                    // Deactivating last means the empty state and cleared metadata are already set
                    // when the session stops being active.
                    session.setActive(false);
                    return invoke;
                }
            default:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ParcelWriter.throwOnFailure($result);
                    TagLibIO io = TagLibIO.INSTANCE;
                    TagDetailsState state = (TagDetailsState) target;
                    // song is checked as a Kotlin lateinit property. If it was never set, reading
                    // it throws the uninitialized-property exception, and the same check repeats
                    // at every read below.
                    Song song = state.song;
                    if (song == null) {
                        MathUtils.throwUninitializedPropertyAccessException("song");
                        throw null;
                    }
                    // Reads the tags from the song's path. A null result skips all tag processing,
                    // and the attribute list becomes empty.
                    Metadata metadata = io.readMetadata(song.getPath());
                    Song song1 = state.song;
                    if (song1 == null) {
                        MathUtils.throwUninitializedPropertyAccessException("song");
                        throw null;
                    }
                    String path = song1.getPath();
                    File songFile = new File(path);
                    // A missing file becomes null, so the file name, size and modified time in the
                    // result are null too, instead of the zeros File would report.
                    if (!songFile.exists()) {
                        songFile = null;
                    }
                    Long lastModified;
                    List attributeList;
                    // Builds the attribute list from several tag sources. All additions go through
                    // addEntry with the same seen-values set and the same ordered attribute map.
                    if (metadata != null) {
                        Set set5 = TagDetailsState.ignoredKeys;
                        LinkedHashMap tempAttributes = new LinkedHashMap<>();
                        Song song2 = state.song;
                        if (song2 == null) {
                            MathUtils.throwUninitializedPropertyAccessException("song");
                            throw null;
                        }
                        String title = song2.getTitle();
                        Song song3 = state.song;
                        if (song3 == null) {
                            MathUtils.throwUninitializedPropertyAccessException("song");
                            throw null;
                        }
                        String albumName = song3.getAlbumName();
                        Song song4 = state.song;
                        if (song4 == null) {
                            MathUtils.throwUninitializedPropertyAccessException("song");
                            throw null;
                        }
                        String artistName = song4.getArtistName();
                        Song song5 = state.song;
                        if (song5 == null) {
                            MathUtils.throwUninitializedPropertyAccessException("song");
                            throw null;
                        }
                        String displayArtistName = song5.getDisplayArtistName();
                        Song song6 = state.song;
                        if (song6 == null) {
                            MathUtils.throwUninitializedPropertyAccessException("song");
                            throw null;
                        }
                        String albumArtist = song6.getAlbumArtist();
                        Song song7 = state.song;
                        if (song7 == null) {
                            MathUtils.throwUninitializedPropertyAccessException("song");
                            throw null;
                        }
                        String displayAlbumArtist = song7.getDisplayAlbumArtist();
                        Song song8 = state.song;
                        if (song8 == null) {
                            MathUtils.throwUninitializedPropertyAccessException("song");
                            throw null;
                        }
                        String genre = song8.getGenre();
                        Song song9 = state.song;
                        if (song9 == null) {
                            MathUtils.throwUninitializedPropertyAccessException("song");
                            throw null;
                        }
                        String displayGenre = song9.getDisplayGenre();
                        Song song10 = state.song;
                        if (song10 == null) {
                            MathUtils.throwUninitializedPropertyAccessException("song");
                            throw null;
                        }
                        String composer = song10.getComposer();
                        Song song11 = state.song;
                        if (song11 == null) {
                            MathUtils.throwUninitializedPropertyAccessException("song");
                            throw null;
                        }
                        // Year, track and disc are only shown as text when positive, so a 0 or
                        // negative value becomes null instead of the string 0.
                        int yearValue = song11.getYear();
                        Integer year = yearValue;
                        if (yearValue <= 0) {
                            year = null;
                        }
                        String valueOf = year != null ? String.valueOf(year.intValue()) : null;
                        Song song12 = state.song;
                        if (song12 == null) {
                            MathUtils.throwUninitializedPropertyAccessException("song");
                            throw null;
                        }
                        int trackValue = song12.getTrackNumber();
                        Integer track = trackValue;
                        if (trackValue <= 0) {
                            track = null;
                        }
                        String valueOf2 = track != null ? String.valueOf(track.intValue()) : null;
                        Song song13 = state.song;
                        if (song13 == null) {
                            MathUtils.throwUninitializedPropertyAccessException("song");
                            throw null;
                        }
                        int discValue = song13.getDiscNumber();
                        Integer disk = discValue;
                        if (discValue <= 0) {
                            disk = null;
                        }
                        // Collects the values the song model already exposes. The filtered and
                        // mapped result seeds the set passed to each addEntry call below.
                        String[] array5 = {title, albumName, artistName, displayArtistName, albumArtist, displayAlbumArtist,
                                genre, displayGenre, composer, valueOf, valueOf2,
                                disk != null ? String.valueOf(disk.intValue()) : null};
                        Sequence knownValues = ArraysKt.asSequence(array5);
                        MappingFunction firstMapping = new MappingFunction(6);
                        // FilteringSequence with false keeps the items for which the first mapping
                        // is false. The survivors are then transformed by the second mapping.
                        Sequence joinToString$default = SequencesKt.map(new FilteringSequence(knownValues, false, firstMapping), new MappingFunction(16));
                        MappingFunction lastMapping = new MappingFunction(17);
                        // With true, this filter keeps only the items for which the last mapping
                        // is true. The sequence is lazy, so all three steps run during the loop
                        // below.
                        FilteringSequence filteredIterable = new FilteringSequence(joinToString$default, true, lastMapping);
                        // The HashSet drops duplicate values. Two fields with the same resulting
                        // text leave one entry.
                        HashSet normalizedHashSet = new HashSet<>();
                        Iterator iterator2 = filteredIterable.iterator();
                        while (true) {
                            Iterator filteredIterator = iterator2;
                            if (!filteredIterator.hasNext()) {
                                break;
                            }
                            normalizedHashSet.add(filteredIterator.next());
                        }
                        // Generic properties come first. Keys are compared upper-cased against the
                        // ignored set, so the check does not depend on case, while the original
                        // key is what gets normalized.
                        for (Map.Entry entry : metadata.getPropertyMap().entrySet()) {
                            String str19 = (String) entry.getKey();
                            String[] strArr = (String[]) entry.getValue();
                            String upperCase = str19.toUpperCase(Locale.ROOT);
                            MathUtils.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            if (!set5.contains(upperCase)) {
                                TagDetailsState.addEntry(normalizedHashSet, tempAttributes, TagDetailsState.normalizeKey(str19), strArr);
                            }
                        }
                        lastModified = null;
                        // Xiph comments follow the same ignore and normalize rule as the generic
                        // properties. The ignore check runs on the upper-cased key.
                        for (Map.Entry entry2 : metadata.getXiph().entrySet()) {
                            String str20 = (String) entry2.getKey();
                            String[] strArr2 = (String[]) entry2.getValue();
                            String upperCase2 = str20.toUpperCase(Locale.ROOT);
                            MathUtils.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                            if (!set5.contains(upperCase2)) {
                                TagDetailsState.addEntry(normalizedHashSet, tempAttributes, TagDetailsState.normalizeKey(str20), strArr2);
                            }
                        }
                        // ID3v2 frames are mapped by frame id rather than by the generic key
                        // normalizer. Each frame yields a display key or null.
                        for (Map.Entry entry3 : metadata.getId3v2().entrySet()) {
                            String str21 = (String) entry3.getKey();
                            String[] strArr3 = (String[]) entry3.getValue();
                            String upperCase3 = str21.toUpperCase(Locale.ROOT);
                            MathUtils.checkNotNullExpressionValue(upperCase3, "toUpperCase(...)");
                            Iterable prefixes = (Iterable) TagDetailsState.id3Prefixes;
                            String str7;
                            resolved: {
                                noPrefix: {
                                    // Checks whether the upper-cased key starts with any listed
                                    // prefix. An empty prefix collection is treated as no match,
                                    // and the labels give the same result as an any() test.
                                    if (!(prefixes instanceof Collection) || !((Collection) prefixes).isEmpty()) {
                                        Iterator iterator3 = prefixes.iterator();
                                        do {
                                            if (!iterator3.hasNext()) {
                                                break noPrefix;
                                            }
                                        } while (!StringPrefixKt.startsWith(upperCase3, (String) iterator3.next(), false));
                                        // Frames with a listed prefix get a null key.
                                        str7 = null;
                                        break resolved;
                                    }
                                }
                                // User-defined text frames take their label from the part after
                                // the first colon of the original-case key. A blank label gives a
                                // null key instead of a fallback.
                                if (!StringPrefixKt.startsWith(upperCase3, "TXXX", false)) {
                                    if (StringPrefixKt.startsWith(upperCase3, "WXXX", false)) {
                                        // User-defined URL frames use their description the same
                                        // way, but fall back to URL when it is blank.
                                        String description = StringUtils.substringAfter(str21, ':', "");
                                        if (StringUtils.isNullOrBlank(description)) {
                                            description = "URL";
                                        }
                                        str7 = TagDetailsState.normalizeUserKey(description);
                                    } else {
                                        // Other frames are looked up by frame id, which is the
                                        // part before the first colon, or the whole key when there
                                        // is no colon. Ids missing from the map give null.
                                        str7 = (String) ((Map) TagDetailsState.id3Names).get(StringUtils.substringBefore(upperCase3, ':', upperCase3));
                                    }
                                } else {
                                    // Takes the label from the original-case key, so the user's
                                    // spelling is kept before normalizeUserKey runs.
                                    String description = StringUtils.substringAfter(str21, ':', "");
                                    if (!StringUtils.isNullOrBlank(description)) {
                                        str7 = TagDetailsState.normalizeUserKey(description);
                                    } else {
                                        str7 = null;
                                    }
                                }
                            }
                            TagDetailsState.addEntry(normalizedHashSet, tempAttributes, str7, strArr3);
                        }
                        for (Map.Entry entry4 : metadata.getMp4().entrySet()) {
                            String str22 = (String) entry4.getKey();
                            String[] strArr4 = (String[]) entry4.getValue();
                            String mp4Key;
                            // MP4 freeform atoms start with four dashes. Their label is the part
                            // after the last colon, or the whole key when there is none, and a
                            // blank label gives null.
                            if (StringPrefixKt.startsWith(str22, "----", false)) {
                                String substringAfterLast = StringUtils.substringAfterLast(str22, ':', str22);
                                if (!StringUtils.isNullOrBlank(substringAfterLast)) {
                                    mp4Key = TagDetailsState.normalizeKey(substringAfterLast);
                                } else {
                                    mp4Key = null;
                                }
                            } else if (!TagDetailsState.mp4Ignored.contains(str22)) {
                                // Other MP4 atoms not on the ignored list are looked up in the
                                // name map. Unknown atoms give null.
                                mp4Key = (String) ((Map) TagDetailsState.mp4Names).get(str22);
                            } else {
                                mp4Key = null;
                            }
                            TagDetailsState.addEntry(normalizedHashSet, tempAttributes, mp4Key, strArr4);
                        }
                        // Orders the collected attributes with BaseComparator(12) instead of
                        // keeping the insertion order of the map.
                        Iterable sortedWith = (Iterable) CollectionsKt.sortedWith(tempAttributes.entrySet(), new BaseComparator(12));
                        int resultCapacity = CollectionsKt.collectionSizeOrDefault(sortedWith, 10);
                        ArrayList lstResult = new ArrayList<>(resultCapacity);
                        attributeList = lstResult;
                        for (Map.Entry entry : (Iterable<Map.Entry>) sortedWith) {
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            // Each map entry becomes a key-value pair, keeping the sorted order.
                            lstResult.add(new KeyValuePair(key, value));
                        }
                    } else {
                        lastModified = null;
                        // With no metadata the attributes are an empty list, never null, and
                        // lastModified starts as null here as well.
                        attributeList = EmptyList.INSTANCE;
                    }
                    Song song14 = state.song;
                    if (song14 == null) {
                        MathUtils.throwUninitializedPropertyAccessException("song");
                        throw null;
                    }
                    String provider = song14.getPath();
                    // Artwork is read separately from the tags, so size information can appear
                    // even when the tag read returned null.
                    byte[] artwork = TagLibIO.INSTANCE.readArtwork(provider);
                    ArtworkInfo imageSize;
                    if (artwork != null) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Bounds-only decoding fills in the width, height and MIME type without
                        // building a bitmap.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(artwork, 0, artwork.length, options);
                        int outWidth = options.outWidth;
                        // Undecodable bytes leave the width or height at zero or below, and those
                        // cases give no artwork info.
                        if (outWidth > 0) {
                            int outHeight = options.outHeight;
                            if (outHeight > 0) {
                                String outMimeType = options.outMimeType;
                                long artworkSize = artwork.length;
                                // The reported size is the byte length of the embedded artwork,
                                // not of the decoded image. For example, a 48000-byte image gives
                                // 48000 whatever its pixel count.
                                imageSize = new ArtworkInfo(outWidth, outHeight, artworkSize, outMimeType);
                            } else {
                                imageSize = null;
                            }
                        } else {
                            imageSize = null;
                        }
                    } else {
                        imageSize = null;
                    }
                    // File facts are read only when the file exists. A missing file gives null
                    // name, size and modified time.
                    String fileName = songFile != null ? songFile.getName() : null;
                    Long size;
                    if (songFile != null) {
                        long length = songFile.length();
                        size = new Long(length);
                    } else {
                        size = null;
                    }
                    if (songFile != null) {
                        long modified = songFile.lastModified();
                        lastModified = new Long(modified);
                    }
                    // Bundles the raw metadata, which may be null, with the sorted attributes, the
                    // artwork info and the file facts into a single result.
                    return new IoDetails(metadata, attributeList, imageSize, fileName, size, lastModified);
                }
        }
    }
}
