/*
 * Each invoke copies the five inputs into a fresh instance and runs invokeSuspend once, which
 * returns the row list without suspending. Rows come out in a fixed order: an optional
 * currently-active row, then either one Empty row or brand headers, each followed by that brand's
 * entries. The active profile is resolved through AutoEqPickerViewModel.findEntry against the full
 * entry list, not the filtered one. An entry that passes the filter is therefore still highlighted
 * as active.
 */
package unnamed;

import com.pelvefen.music.autoeq.AutoEqEntry;
import com.pelvefen.music.autoeq.AutoEqProfile;
import com.pelvefen.music.fragments.equalizer.autoeq.picker.AutoEqPickerViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;

/**
 * Builds the visible picker rows from the load state, the entries, the search query,
 * the form filter and the active profile. Loading and Failed yield no rows; Ready
 * yields the currently active entry, brand headers and the matching rows.
 */
public final class AutoEqFilterLambda extends SuspendLambda implements SuspendFunction4 {
    public final AutoEqPickerViewModel model;

    public AutoEqFilterLambda(AutoEqPickerViewModel model, Continuation continuation) {
        // The arity given to SuspendLambda is 6: the five inputs plus the continuation.
        super(6, continuation);
        this.model = model;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // A new instance per call keeps the five input fields separate between calls. p6 is the
        // continuation handed to the new instance.
        AutoEqFilterLambda autoeqfilterSuspendLambda = new AutoEqFilterLambda(this.model, (Continuation) p6);
        autoeqfilterSuspendLambda.state = (LoadState2) p1;
        autoeqfilterSuspendLambda.entries = (List) p2;
        autoeqfilterSuspendLambda.query = (String) p3;
        autoeqfilterSuspendLambda.filter = (Filter2) p4;
        autoeqfilterSuspendLambda.profile = (AutoEqProfile) p5;
        return autoeqfilterSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    public LoadState2 state;
    public List entries;
    public String query;
    public Filter2 filter;
    public AutoEqProfile profile;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Passes result to ParcelWriter.throwOnFailure before any work is done.
        ParcelWriter.throwOnFailure(result);
        LoadState2 state = this.state;
        List entries = this.entries;
        String query = this.query;
        Filter2 filter = this.filter;
        AutoEqProfile profile = this.profile;
        switch (state) {
            case Loading:
            case Failed:
                return EmptyList.INSTANCE;
            case Ready:
                // The capacity is the entry count plus 8, so one row per entry plus up to 8
                // headers or extra rows fit without growing.
                ArrayList rows = new ArrayList(entries.size() + 8);
                String str = StringUtils.trim(query).toString();
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps lowercasing independent of the device language; for example "
                // Sony " is matched as "sony". The Empty row later receives the untrimmed query.
                String lowerCase = str.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                List<EnrichedAutoEqEntry> list;
                // With no query and the All filter, the input list is used as is and no copy is
                // made.
                if (lowerCase.length() == 0 && filter == Filter2.All) {
                    list = entries;
                } else {
                    ArrayList arrayList = new ArrayList();
                    for (EnrichedAutoEqEntry enrichedAutoEqEntry : (Iterable<EnrichedAutoEqEntry>) entries) {
                        String form = enrichedAutoEqEntry.entry.form;
                        // Form values must match exactly, so a form of "Over-Ear" passes only the
                        // All filter.
                        boolean z = switch (filter) {
                            case All -> true;
                            case OverEar -> form.equals("over-ear");
                            case Iem -> form.equals("in-ear");
                            case Earbud -> form.equals("earbud");
                            default -> throw new CoroutineStateException();
                        };
                        // A blank query accepts every entry the form filter passed. Otherwise the
                        // lowercase query must occur in the entry's haystack.
                        if (z && (lowerCase.length() == 0
                                || StringUtils.contains(enrichedAutoEqEntry.haystack, lowerCase, false))) {
                            arrayList.add(enrichedAutoEqEntry);
                        }
                    }
                    list = arrayList;
                }
                // The active row appears only in the unfiltered view, and only when the profile
                // resolves to an entry.
                if (lowerCase.length() == 0 && filter == Filter2.All && profile != null) {
                    EnrichedAutoEqEntry findEntry = AutoEqPickerViewModel.findEntry(entries, profile);
                    if (findEntry != null) {
                        AutoEqEntry autoEqEntry = findEntry.entry;
                        rows.add(new CurrentlyActive(findEntry.brand, findEntry.model, autoEqEntry.form, autoEqEntry.source, autoEqEntry.form.equals("in-ear")));
                    }
                }
                if (list.isEmpty()) {
                    // An empty filtered list yields an Empty row only if there were entries to
                    // filter; with no entries at all, nothing is added here.
                    if (!((Collection) entries).isEmpty()) {
                        rows.add(new Empty(query));
                    }
                } else {
                    String str3 = null;
                    // Resolved once before the loop, so each row's highlight is a plain equals
                    // against the same entry.
                    EnrichedAutoEqEntry findEntry2 = profile != null ? AutoEqPickerViewModel.findEntry(entries, profile) : null;
                    for (EnrichedAutoEqEntry enrichedAutoEqEntry2 : list) {
                        String brand = enrichedAutoEqEntry2.brand;
                        // A header is added whenever the brand differs from the previous row's
                        // brand, so the list must be grouped by brand: brands A, A, B, A give
                        // headers A, B, A. str3 starts as null, so the first row always gets a
                        // header unless its brand is null.
                        if (!Intrinsics.areEqual(brand, str3)) {
                            rows.add(new BrandHeader(brand));
                            str3 = brand;
                        }
                        AutoEqEntry autoEqEntry2 = enrichedAutoEqEntry2.entry;
                        // The last argument marks the row of the active entry, compared with
                        // AutoEqEntry.equals.
                        rows.add(new Row2(autoEqEntry2, brand, enrichedAutoEqEntry2.model, findEntry2 != null && autoEqEntry2.equals(findEntry2.entry)));
                    }
                }
                return rows;
            default:
                throw new CoroutineStateException();
        }
    }
}
