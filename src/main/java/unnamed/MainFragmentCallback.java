/*
 * Callback for MainFragment whose behavior is picked by kind. Kind 0 forwards a boolean to
 * updateSearchState. Kind 1, on true, installs the search bar menu and a session-manager listener.
 * Any other kind takes a list of home sections and rebuilds the bottom navigation and tab
 * fragments from it: it drops premium sections unless premium is enabled and unlocked, and picks
 * the saved tab or else the first section. It then rebuilds the menu only when the ids differ,
 * attaches the selected tab and detaches the rest in one transaction, and rewires the navigation
 * listeners.
 */
package unnamed;

import android.view.Menu;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.main.main.MainFragment;
import com.pelvefen.music.models.Premiumable;
import com.pelvefen.music.widget.OtoBottomNavigationView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class MainFragmentCallback implements Function1 {
    public final int kind;
    public final MainFragment fragment;

    public MainFragmentCallback(MainFragment mainFragment, int i) {
        this.kind = i;
        this.fragment = mainFragment;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Object result;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        final MainFragment mainFragment = this.fragment;
        switch (i) {
            case 0:
                mainFragment.updateSearchState(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                // False does nothing, and true does nothing once the media route item is in the
                // menu, so the inflation and listener setup below run only while that item is
                // absent.
                if (((Boolean) obj).booleanValue()) {
                    BindingBase2 bindingBase2 = mainFragment.binding;
                    Intrinsics.checkNotNull(bindingBase2);
                    if (((MainFragmentBinding) bindingBase2).searchBar.getMenu().findItem(R.id.media_route_menu_item) == null) {
                        BindingBase2 bindingBase22 = mainFragment.binding;
                        Intrinsics.checkNotNull(bindingBase22);
                        ((MainFragmentBinding) bindingBase22).searchBar.inflateMenu(R.menu.g);
                        BindingBase2 bindingBase23 = mainFragment.binding;
                        Intrinsics.checkNotNull(bindingBase23);
                        ((MainFragmentBinding) bindingBase23).searchBar.setOnMenuItemClickListener(new MainMenuListener(mainFragment));
                        // The session manager is looked up only while no dropDownHandler is
                        // stored, and later passes reuse the stored one.
                        if (mainFragment.dropDownHandler == null) {
                            // Any throwable from the lookup is wrapped as a Result failure and
                            // mapped to null below, so the menu stays usable without a drop-down
                            // handler.
                            try {
                                ServiceLocator serviceLocator = ServiceLocator.get(mainFragment.requireContext());
                                serviceLocator.getClass();
                                Preconditions.assertMainThread();
                                result = serviceLocator.getSessionManager();
                            } catch (Throwable th) {
                                result = ResultKt.createFailure(th);
                            }
                            DropDownHandler dropDownHandler = (DropDownHandler) (!(result instanceof kotlin.Result.Failure) ? result : null);
                            if (dropDownHandler != null) {
                                mainFragment.dropDownHandler = dropDownHandler;
                                dropDownHandler.addListener(mainFragment.menuListener);
                                SearchState2 state = dropDownHandler.getState();
                                // A null state counts as inactive.
                                mainFragment.setDropDownEnabled(state != null && state.isActive());
                            }
                        }
                    }
                }
                return unit;
            default:
                List list = (List) obj;
                App app = App.instance;
                FeatureFlags3 featureFlags3 = FeatureFlags3.INSTANCE;
                // Unless premium is both enabled and unlocked, premium sections are dropped into a
                // new list; otherwise the given list is used as is.
                if (!DensityUtils.isPremiumEnabled() || !FeatureFlags3.isUnlocked(DensityUtils.getPremiumKey())) {
                    Iterable iterable = (Iterable) list;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        if (!((Premiumable) obj2).isPremium()) {
                            arrayList.add(obj2);
                        }
                    }
                    list = arrayList;
                }
                // The saved id may be null or missing after filtering; in either case the loop
                // leaves selected null.
                Integer num = (Integer) mainFragment.getViewModel().savedState.get("selected_bottom_nav_item_id");
                Iterator it = ((Iterable) list).iterator();
                Object selected = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextId = ((HomeSection) next).getItemId();
                    if (num != null && nextId == num.intValue()) {
                        selected = next;
                        break;
                    }
                }
                HomeSection homeSection = (HomeSection) selected;
                // Falls back to the first section, so the list must hold at least one section.
                // Example: saved id 7 with sections [3, 5] gives 3, and saved id 5 gives 5.
                int itemId = homeSection != null ? homeSection.getItemId() : ((HomeSection) list.get(0)).getItemId();
                OtoBottomNavigationView bottomNav = mainFragment.getBottomNav();
                Menu menu = bottomNav.getMenu();
                // Starts FALSE, so a size mismatch forces a rebuild; it turns TRUE only if every
                // section id equals the menu item id at the same position.
                Boolean bool = Boolean.FALSE;
                // Rebuild the menu only when its items differ from the sections
                if (list.size() == menu.size()) {
                    Iterator it2 = ((Iterable) list).iterator();
                    int i2 = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            bool = Boolean.TRUE;
                            break;
                        }
                        Object next2 = it2.next();
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            ListUtils2.throwIndexOverflow();
                            throw null;
                        }
                        if (((HomeSection) next2).getItemId() != menu.getItem(i2).getItemId()) {
                            bool = Boolean.FALSE;
                            break;
                        }
                        i2 = i3;
                    }
                }
                // Example: sections [3, 5] against menu [3, 4] stop at position 1 with FALSE, so
                // the menu is cleared and refilled with ids 3 and 5 in list order.
                if (bool != null && !bool.booleanValue()) {
                    bottomNav.getMenu().clear();
                    for (HomeSection section : (List<HomeSection>) list) {
                        bottomNav.getMenu().add(0, section.getItemId(), 0, section.getTextId()).setIcon(section.getIconId());
                    }
                }
                // The selection changes only when it differs, and the new item listeners are
                // attached further down.
                if (mainFragment.getBottomNav().getSelectedItemId() != itemId) {
                    mainFragment.getBottomNav().setSelectedItemId(itemId);
                }
                MainActivity mainActivity = mainFragment.getMainActivity();
                BindingBase2 bindingBase24 = mainFragment.binding;
                Intrinsics.checkNotNull(bindingBase24);
                int id = ((MainFragmentBinding) bindingBase24).bottomNavHost.getId();
                FragmentManager childFragmentManager = mainFragment.getChildFragmentManager();
                String valueOf = String.valueOf(itemId);
                childFragmentManager.getClass();
                FragmentTransaction backStackRecord = childFragmentManager.beginTransaction();
                // Each activity tab pair holds a fragment factory first and an item id second, and
                // the id's string form serves as the fragment tag that the selection listener
                // later looks up.
                for (KeyValuePair keyValuePair : (List<KeyValuePair>) mainActivity.tabs) {
                    String valueOf2 = String.valueOf(((Number) keyValuePair.second).intValue());
                    Fragment findFragmentByTag = childFragmentManager.findFragmentByTag(valueOf2);
                    Fragment fragment = findFragmentByTag;
                    // A tab fragment is created and added only when none with that tag exists, so
                    // repeated passes reuse the existing fragments.
                    if (findFragmentByTag == null) {
                        fragment = (Fragment) ((Action) keyValuePair.first).invoke();
                        backStackRecord.add(id, fragment, valueOf2);
                    }
                    // Only the tab matching the selected id is attached; every other tab is
                    // detached.
                    if (Intrinsics.areEqual(valueOf, valueOf2)) {
                        backStackRecord.attach(fragment);
                    } else {
                        backStackRecord.detach(fragment);
                    }
                }
                // All adds, attaches and detaches take effect together in this single commit.
                backStackRecord.commit();
                mainFragment.getBottomNav().setOnItemSelectedListener(new MainMenuListener(mainFragment));
                mainFragment.getBottomNav().setOnItemReselectedListener(new MainMenuListener(mainFragment));
                // A shown search is hidden once the tabs are rebuilt.
                if (mainFragment.getViewModel().searchState == SearchViewState.SHOWN) {
                    mainFragment.setSearchVisible(false);
                }
                return unit;
        }
    }
}
