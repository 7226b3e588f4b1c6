package unnamed;

import android.content.SharedPreferences;

import java.util.List;

/**
 * What a sorted library list view model hands out (LazyViewModelInit 0): the list its loader posts
 * to (source), kept in the order of its sort setting (sorter) and sorted again when that setting
 * changes; the storage the sort choices are kept in.
 */
public final class SortedListState extends Action2 {
    public final Action2 source;
    public final MediaRepository storage;
    public final ListSorter sorter;
    private Object last;
    private final SharedPreferences.OnSharedPreferenceChangeListener sortChanged = this::onSortChanged;

    public SortedListState(Action2 source, MediaRepository storage, ListSorter sorter) {
        this.source = source;
        this.storage = storage;
        this.sorter = sorter;
        addSource(source, value -> {
            last = value;
            deliver(value);
        });
    }

    private void onSortChanged(SharedPreferences preferences, String key) {
        if (last != null && (sorter.getSortOrderKey().equals(key) || sorter.getSortOrderAscKey().equals(key))) {
            deliver(last);
        }
    }

    private void deliver(Object value) {
        if (value instanceof SuccessState && ((SuccessState) value).data instanceof List) {
            value = new SuccessState(ListSorter.sort(sorter, (List) ((SuccessState) value).data, null, 2));
        }
        setValue(value);
    }

    @Override
    public void onActive() {
        super.onActive();
        sorter.preferences.registerOnSharedPreferenceChangeListener(sortChanged);
    }

    @Override
    public void onInactive() {
        super.onInactive();
        sorter.preferences.unregisterOnSharedPreferenceChangeListener(sortChanged);
    }
}
