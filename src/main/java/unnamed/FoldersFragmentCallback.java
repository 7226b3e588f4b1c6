/*
 * Reacts to values handed to a FoldersFragment, with variant choosing the reaction. Variants 0 and
 * 1 refresh the fragment after a flag or new breadcrumb data, variant 2 swaps the home menu icon,
 * and any other variant renders a Resource2 load state. The load-state path drives the binding's
 * empty-state view, toolbar subtitle, progress indicator and adapter. On success it also reads and
 * rewrites the fragment's firstLoad and lastFolder fields, so each successful result depends on
 * the one before it.
 */
package unnamed;

import kotlin.Unit;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.folders.FoldersFragment;
import com.pelvefen.music.widget.CrossFadeSubtitleToolbar;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FoldersFragmentCallback implements Function1 {
    public final int variant;
    public final FoldersFragment fragment;

    public FoldersFragmentCallback(FoldersFragment foldersFragment, int i) {
        this.variant = i;
        this.fragment = foldersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FoldersFragment foldersFragment = this.fragment;
        switch (this.variant) {
            // The Boolean value itself is not consulted; only the UI refresh happens.
            case 0:
                Boolean booleanValue = (Boolean) obj;
                KProperty[] settingsPropertyArr = FoldersFragment.SETTINGS_PROPERTIES;
                foldersFragment.updateUi();
                return unit;
            case 1:
                BreadCrumbData breadCrumbData = (BreadCrumbData) obj;
                KProperty[] settingsPropertyArr2 = FoldersFragment.SETTINGS_PROPERTIES;
                BindingBase2 bindingBase2 = foldersFragment.binding;
                u456u593.å(bindingBase2);
                ((FragmentFoldersBinding) bindingBase2).breadCrumb.breadCrumbView.setData(breadCrumbData);
                foldersFragment.updateUi();
                return unit;
            case 2:
                Boolean booleanValue2 = (Boolean) obj;
                MenuItem menuItem = foldersFragment.actionSetHome;
                // true selects R.drawable.oc and false selects R.drawable.ob. When actionSetHome
                // is still null, its name goes to u456u593.a̵ and no refresh happens.
                if (menuItem != null) {
                    menuItem.setIcon(booleanValue2.booleanValue() ? R.drawable.oc : R.drawable.ob);
                    foldersFragment.updateUi();
                    return unit;
                }
                u456u593.a̵("actionSetHome");
                throw null;
            default:
                Resource2 resource2 = (Resource2) obj;
                KProperty[] settingsPropertyArr3 = FoldersFragment.SETTINGS_PROPERTIES;
                // Loading keeps the current list and shows the progress indicator (0 is
                // View.VISIBLE) under its own subtitle.
                if (resource2 instanceof LoadingState2) {
                    BindingBase2 bindingBase22 = foldersFragment.binding;
                    u456u593.å(bindingBase22);
                    CornerTreatment.animateVisibility(((FragmentFoldersBinding) bindingBase22).emptyState, 0L, 0, 7);
                    BindingBase2 bindingBase23 = foldersFragment.binding;
                    u456u593.å(bindingBase23);
                    ((FragmentFoldersBinding) bindingBase23).toolbar.setSubtitle(R.string.kn);
                    BindingBase2 bindingBase24 = foldersFragment.binding;
                    u456u593.å(bindingBase24);
                    ((FragmentFoldersBinding) bindingBase24).progress.setVisibility(0);
                } else if (resource2 instanceof ErrorState2) {
                    // The error and empty branches both hide the progress indicator and clear the
                    // adapter, so rows from a previous load are dropped. They differ in subtitle,
                    // in whether the empty view is shown, and in the stack trace printed for
                    // errors.
                    BindingBase2 bindingBase25 = foldersFragment.binding;
                    u456u593.å(bindingBase25);
                    CornerTreatment.animateVisibility(((FragmentFoldersBinding) bindingBase25).emptyState, 0L, 0, 7);
                    ((ErrorState2) resource2).exception.printStackTrace();
                    BindingBase2 bindingBase26 = foldersFragment.binding;
                    u456u593.å(bindingBase26);
                    ((FragmentFoldersBinding) bindingBase26).toolbar.setSubtitle(R.string.gu);
                    BindingBase2 bindingBase27 = foldersFragment.binding;
                    u456u593.å(bindingBase27);
                    DensityUtils.hide(((FragmentFoldersBinding) bindingBase27).progress);
                    FoldersBaseAdapter foldersBaseAdapter = foldersFragment.adapter;
                    if (foldersBaseAdapter != null) {
                        foldersBaseAdapter.clearItems();
                    } else {
                        u456u593.a̵("adapter");
                        throw null;
                    }
                } else if (resource2 instanceof EmptyState3) {
                    BindingBase2 bindingBase28 = foldersFragment.binding;
                    u456u593.å(bindingBase28);
                    CornerTreatment.animateShow(((FragmentFoldersBinding) bindingBase28).emptyState, 0L, 7);
                    BindingBase2 bindingBase29 = foldersFragment.binding;
                    u456u593.å(bindingBase29);
                    ((FragmentFoldersBinding) bindingBase29).toolbar.setSubtitle(R.string.gj);
                    BindingBase2 bindingBase210 = foldersFragment.binding;
                    u456u593.å(bindingBase210);
                    DensityUtils.hide(((FragmentFoldersBinding) bindingBase210).progress);
                    FoldersBaseAdapter foldersBaseAdapter2 = foldersFragment.adapter;
                    if (foldersBaseAdapter2 != null) {
                        foldersBaseAdapter2.clearItems();
                    } else {
                        u456u593.a̵("adapter");
                        throw null;
                    }
                } else if (resource2 instanceof SuccessState) {
                    // An empty list shows the empty view but still goes on through counting,
                    // subtitle and adapter update like a non-empty one.
                    List list = (List) ((SuccessState) resource2).data;
                    if (list.isEmpty()) {
                        BindingBase2 bindingBase211 = foldersFragment.binding;
                        u456u593.å(bindingBase211);
                        CornerTreatment.animateShow(((FragmentFoldersBinding) bindingBase211).emptyState, 0L, 7);
                    }
                    BindingBase2 bindingBase212 = foldersFragment.binding;
                    u456u593.å(bindingBase212);
                    CrossFadeSubtitleToolbar crossFadeSubtitleToolbar = ((FragmentFoldersBinding) bindingBase212).toolbar;
                    Resources resources = foldersFragment.getResources();
                    Iterable iterable = (Iterable) list;
                    boolean z = iterable instanceof Collection;
                    // Counts folder entries, skipping the loop for an empty collection. The
                    // negative check fires only once the count wraps past Integer.MAX_VALUE.
                    int i = 0;
                    if (!z || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            if ((((BaseFileObject) it.next()) instanceof FolderItem) && (i = i + 1) < 0) {
                                ListUtils2.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // Counts song entries the same way; entries of other types count toward
                    // neither. Example: [FolderItem, SongItem, SongItem] gives i = 1 and i2 = 2,
                    // so the subtitle comes from getSubtitle(resources, 1, 2).
                    int i2 = 0;
                    if (!z || !((Collection) iterable).isEmpty()) {
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            if ((((BaseFileObject) it2.next()) instanceof SongItem) && (i2 = i2 + 1) < 0) {
                                ListUtils2.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    crossFadeSubtitleToolbar.setSubtitle(DebounceSentinels.getSubtitle(resources, i, i2));
                    BindingBase2 bindingBase213 = foldersFragment.binding;
                    u456u593.å(bindingBase213);
                    DensityUtils.hide(((FragmentFoldersBinding) bindingBase213).progress);
                    // The item animator is installed only from the second successful load on.
                    // firstLoad is cleared right after, so the first population appears without
                    // it.
                    if (!foldersFragment.firstLoad) {
                        BindingBase2 bindingBase214 = foldersFragment.binding;
                        u456u593.å(bindingBase214);
                        RecyclerView.ItemAnimator itemAnimator = (PlaybackController2) foldersFragment.itemAnimator.getValue();
                        RecyclerView recyclerView = ((FragmentFoldersBinding) bindingBase214).recyclerView;
                        recyclerView.setItemAnimator(itemAnimator);
                    }
                    foldersFragment.firstLoad = false;
                    // When u456u593.ā returns false for the previous and current folder, the whole
                    // list is replaced. A saved layout-manager state, if the view-model state
                    // yields one, is then restored to the list. Otherwise the items go through
                    // submitItems.
                    if (!u456u593.ā(foldersFragment.lastFolder, foldersFragment.getViewModel().getCurrentFolder())) {
                        FoldersBaseAdapter foldersBaseAdapter3 = foldersFragment.adapter;
                        if (foldersBaseAdapter3 != null) {
                            foldersBaseAdapter3.replaceItems(list);
                            Object value = foldersFragment.getViewModel().state.getValue();
                            u456u593.å(value);
                            Parcelable takeParcelable = ((ParcelableQueueEntry) value).takeParcelable();
                            if (takeParcelable != null) {
                                BindingBase2 bindingBase215 = foldersFragment.binding;
                                u456u593.å(bindingBase215);
                                RecyclerView.LayoutManager layoutManager = ((FragmentFoldersBinding) bindingBase215).recyclerView.getLayoutManager();
                                u456u593.å(layoutManager);
                                layoutManager.onRestoreInstanceState(takeParcelable);
                            }
                        } else {
                            u456u593.a̵("adapter");
                            throw null;
                        }
                    } else {
                        FoldersBaseAdapter baseSectionedAdapter = foldersFragment.adapter;
                        if (baseSectionedAdapter != null) {
                            baseSectionedAdapter.submitItems(list, null);
                        } else {
                            u456u593.a̵("adapter");
                            throw null;
                        }
                    }
                    // Recorded after the update, so the next success compares against the folder
                    // just shown.
                    foldersFragment.lastFolder = foldersFragment.getViewModel().getCurrentFolder();
                } else {
                    // Any Resource2 subtype other than the four handled above ends here.
                    throw new CoroutineStateException();
                }
                return unit;
        }
    }
}
