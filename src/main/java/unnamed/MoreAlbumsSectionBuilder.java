/*
 * Base for detail screens that append a more-albums section: addMoreAlbums adds nothing for an
 * empty list and otherwise appends one DetailSection.MoreAlbums whose list length and see-all flag
 * depend on the showSeeAllButton setting. A SongRepository-backed value is built lazily through
 * lazyDelegate, and sortPreferenceStorage must be assigned before getSortPreferenceStorage is
 * called.
 */
package unnamed;

import com.pelvefen.music.fragments.list.MoreAlbumsType;
import com.pelvefen.music.models.DetailSection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.reflect.KProperty;

public abstract class MoreAlbumsSectionBuilder extends ActionBase2 {

    public MediaRepository sortPreferenceStorage;
    public final ContentMarker settingsProvider;
    public final SynchronizedLazy lazyDelegate;

    public MoreAlbumsSectionBuilder(SongRepository songRepository, ContentMarker contentMarker) {
        super(2);
        this.settingsProvider = contentMarker;
        SwitchTask switchTask = new SwitchTask(songRepository, 5, this);
        this.lazyDelegate = new SynchronizedLazy(switchTask);
    }

    public final void addMoreAlbums(ArrayList arrayList, List list, String str, MoreAlbumsType moreAlbumsType) {
        if (((Collection) list).isEmpty()) {
            return;
        }
        boolean z = false;
        // See-all is offered only with at least 10 albums and the setting on; e.g. 12 albums with
        // it on gives true, 9 albums gives false.
        if (list.size() >= 10) {
            PreferenceBase preferenceBase = ((AppSettings) this.settingsProvider).showSeeAllButton;
            KProperty settingProperty = AppSettings.PROPERTIES[7];
            if (((Boolean) preferenceBase.getCurrentValue()).booleanValue()) {
                z = true;
            }
        }
        PreferenceBase preferenceBase2 = ((AppSettings) this.settingsProvider).showSeeAllButton;
        KProperty settingProperty2 = AppSettings.PROPERTIES[7];
        // With the setting on the list is limited to 10 and the see-all button leads to the rest;
        // with it off the whole list is shown.
        List listTake = ((Boolean) preferenceBase2.getCurrentValue()).booleanValue() ? ListUtils.take((Iterable) list, 10) : list;
        arrayList.add(new DetailSection.MoreAlbums(str, listTake, moreAlbumsType, z, null, 16, null));
    }

    public abstract String getSectionTitle();

    public final MediaRepository getSortPreferenceStorage() {
        MediaRepository storage = this.sortPreferenceStorage;
        // Unset storage reaches the throw below, so callers must assign it first.
        if (storage == null) {
            u456u593.a̵("sortPreferenceStorage");
            throw null;
        }
        return storage;
    }
}
