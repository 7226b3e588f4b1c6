/*
 * Coroutine body class with two kinds sharing one set of fields. Kind 0 holds the settings
 * fragment, receives a search result, turns it into list items and submits them to the fragment's
 * search adapter. Kind 1 holds a song filter and a map, fetches a time-of-day mix and posts either
 * an empty or a success state. In both kinds invoke builds a fresh instance through create and
 * runs its body once with Unit, so the instance it is called on serves only as a template.
 */
package unnamed;

import com.pelvefen.music.fragments.settings.SettingsMainFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsSearchSuspendLambda extends SuspendLambda implements BinaryFunction {
    public final int kind;
    /**
     * Kind 0: the fragment; kind 1: the map passed to fetchSongs.
     */
    public final Object captured;
    /**
     * Kind 0: the search result set by create; kind 1: the filter.
     */
    public Object value;

    public SettingsSearchSuspendLambda(SettingsMainFragment settingsMainFragment, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.captured = settingsMainFragment;
    }

    public SettingsSearchSuspendLambda(CutOffSongFilter cutOffSongFilter, Map map, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.value = cutOffSongFilter;
        this.captured = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                SettingsSearchSuspendLambda settingsSearchSuspendLambda = new SettingsSearchSuspendLambda((SettingsMainFragment) this.captured, continuation);
                // The incoming result is stored on the copy, leaving the template's value
                // untouched.
                settingsSearchSuspendLambda.value = obj;
                return settingsSearchSuspendLambda;
            default:
                // The coroutine scope argument is not kept; only the filter and map carry over.
                return new SettingsSearchSuspendLambda((CutOffSongFilter) this.value, (Map) this.captured, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SettingsSearchSuspendLambda settingsSearchSuspendLambda = (SettingsSearchSuspendLambda) create((SearchResult2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                settingsSearchSuspendLambda.invokeSuspend(unit);
                return unit;
            default:
                SettingsSearchSuspendLambda settingsSearchSuspendLambda2 = (SettingsSearchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                settingsSearchSuspendLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.captured;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ParcelWriter.throwOnFailure(obj);
                SearchResult2 result = (SearchResult2) this.value;
                SettingsMainFragment settingsMainFragment = (SettingsMainFragment) obj2;
                DiffListAdapter diffListAdapter = settingsMainFragment.searchAdapter;
                // Without an adapter the branch ends in the uninitialized-property error below
                // instead of submitting anything.
                if (diffListAdapter != null) {
                    DispatchLambda dispatchLambda = new DispatchLambda(29, settingsMainFragment);
                    List list;
                    // Each result shape maps to items: Popular gives one chips item, NoMatch one
                    // empty item, and ResultsWithTotal a count item followed by one row item per
                    // row, so total 12 with three rows gives four items, count first. Any other
                    // subtype throws.
                    if (result instanceof Popular) {
                        list = DensityUtils.listOf(new ChipsItem(((Popular) result).chips));
                    } else if (result instanceof ResultsWithTotal) {
                        ItemList items = DensityUtils.createListBuilder();
                        ResultsWithTotal resultsWithTotal = (ResultsWithTotal) result;
                        items.add(new CountItem(resultsWithTotal.total));
                        ArrayList rows = resultsWithTotal.rows;
                        int size = rows.size();
                        for (int index = 0; index < size; index++) {
                            SuggestionRow suggestionRow = (SuggestionRow) rows.get(index);
                            items.add(new RowItem(suggestionRow));
                        }
                        list = DensityUtils.build(items);
                    } else if (result instanceof NoMatch) {
                        list = DensityUtils.listOf(new EmptyItem(((NoMatch) result).query));
                    } else {
                        throw new CoroutineStateException();
                    }
                    // The dispatch lambda is wrapped in a runnable and handed to submitList
                    // together with the new list.
                    TaskRunnable2 taskRunnable2 = new TaskRunnable2(17, dispatchLambda);
                    diffListAdapter.differ.submitList(list, taskRunnable2);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                throw null;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ParcelWriter.throwOnFailure(obj);
                CutOffSongFilter cutOffSongFilter = (CutOffSongFilter) this.value;
                // Fetches with TIME_OF_DAY_MIX mode, a null second argument and 30, using the
                // captured map; an empty result posts EmptyState3 rather than a SuccessState
                // holding no songs.
                List list2 = ((MixGenerator) cutOffSongFilter.source).fetchSongs(new PlaylistSpec(PlaylistMode.TIME_OF_DAY_MIX, null, 30), (Map) obj2);
                ((Action2) cutOffSongFilter.tempFirst).postValue(list2.isEmpty() ? EmptyState3.INSTANCE : new SuccessState(list2));
                return unit;
        }
    }
}
