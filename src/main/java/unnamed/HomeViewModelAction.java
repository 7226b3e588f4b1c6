/*
 * Function1 over Unit that runs a home-fragment action chosen by kind: 0 scrolls the list back to
 * the top, and any other kind stores the current time in the view model's refreshTime flow. It
 * always returns Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.pelvefen.music.fragments.main.home.HomeViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HomeViewModelAction implements Function1 {
    public final int kind;
    public final HomeFragment owner;

    public HomeViewModelAction(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.owner = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        HomeFragment homeFragment = this.owner;
        Unit unit = (Unit) obj;
        int i1 = HomeFragment.HOME_FLAG;
        switch (i) {
            case 0:
                BindingBase2 animationTarget = homeFragment.binding;
                // binding is null outside the fragment's view lifecycle, and checkNotNull throws
                // in that case.
                Intrinsics.checkNotNull(animationTarget);
                ((FastScrollBinding) animationTarget).mRecyclerView.scrollToPosition(0);
                break;
            default:
                MutableStateFlow refreshTime = ((HomeViewModel) homeFragment.getViewModel()).refreshTime;
                // MutableStateFlow skips values equal to the current one, so only a new timestamp
                // makes the flow emit. Two calls within the same millisecond set the same value,
                // and the second does not emit.
                Long value = System.currentTimeMillis();
                refreshTime.setValue(value);
                break;
        }
        return unitValue;
    }
}
