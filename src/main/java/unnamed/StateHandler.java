/*
 * Single-argument callback that updates the navigation drawer from observed values, with the type
 * code choosing the handler. Type 0 takes a list, sets the library badge to its size and sets the
 * folders badge to the count that DistinctIterator yields over the mapped items. Type 1 sets the
 * playing-queue badge to a list's size. Any other type takes a Boolean and hides, shows or lazily
 * inflates the premium footer. Each branch returns Unit, and a badge absent from menuItemViews is
 * skipped.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.pelvefen.music.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class StateHandler implements Function1 {
    public final int type;
    public final NavigationDrawerController controller;

    public StateHandler(NavigationDrawerController navigationDrawerController, int i) {
        this.type = i;
        this.controller = navigationDrawerController;
    }

    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                NavigationDrawerController navigationDrawerController = this.controller;
                LinkedHashMap linkedHashMap = navigationDrawerController.menuItemViews;
                // Badges are looked up by menu item id; ids not present in the map are skipped
                // silently.
                TitledCountBinding titledCountBinding = (TitledCountBinding) linkedHashMap.get(Integer.valueOf(R.id.library));
                if (titledCountBinding != null) {
                    navigationDrawerController.setBadgeCount(titledCountBinding, list.size());
                }
                // The items are mapped lazily and walked once through DistinctIterator with a key
                // function, so no intermediate list is built.
                Sequence sequence = SequencesKt.map(CollectionsKt.asSequence(list), new DispatchFunction(17));
                MappingFunction mappingFunction = new MappingFunction(7);
                DistinctIterator distinctIterator = new DistinctIterator(sequence.iterator(), mappingFunction);
                // Count the distinct entries
                int i2 = 0;
                while (distinctIterator.hasNext()) {
                    distinctIterator.next();
                    // If the increment wraps past Integer.MAX_VALUE and turns negative, the
                    // overflow error is raised instead of setting a wrong badge.
                    if (++i2 < 0) {
                        ListUtils2.throwCountOverflow();
                        throw null;
                    }
                }
                TitledCountBinding titledCountBinding2 = (TitledCountBinding) linkedHashMap.get(Integer.valueOf(R.id.folders));
                if (titledCountBinding2 != null) {
                    navigationDrawerController.setBadgeCount(titledCountBinding2, i2);
                }
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                NavigationDrawerController navigationDrawerController2 = this.controller;
                TitledCountBinding titledCountBinding3 = (TitledCountBinding) navigationDrawerController2.menuItemViews.get(Integer.valueOf(R.id.playing_queue));
                if (titledCountBinding3 != null) {
                    navigationDrawerController2.setBadgeCount(titledCountBinding3, list2.size());
                }
                return Unit.INSTANCE;
            default:
                // true hides the footer (8 is View.GONE); false shows it (0 is View.VISIBLE).
                boolean booleanValue = ((Boolean) obj).booleanValue();
                NavigationDrawerController navigationDrawerController3 = this.controller;
                View view = navigationDrawerController3.anchorView;
                if (view != null) {
                    view.setVisibility(booleanValue ? 8 : 0);
                } else if (!booleanValue) {
                    DrawerBinding anchorHolder = navigationDrawerController3.drawerBinding;
                    if (anchorHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drawerBinding");
                        throw null;
                    }
                    // An inflated stub leaves the hierarchy, so later lookups find nothing;
                    // anchorView keeps the inflated footer instead.
                    ViewStub viewStub = (ViewStub) ((LinearLayout) anchorHolder.root).findViewById(R.id.vs_premium_footer);
                    if (viewStub != null) {
                        View inflate = viewStub.inflate();
                        navigationDrawerController3.anchorView = inflate;
                        // One listener, action 0 for the premium dialog, serves both the footer
                        // and its buy button.
                        ActionClickListener actionClickListener = new ActionClickListener(navigationDrawerController3, 0);
                        inflate.setOnClickListener(actionClickListener);
                        View findViewById = inflate.findViewById(R.id.btn_buy);
                        if (findViewById != null) {
                            findViewById.setOnClickListener(actionClickListener);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
