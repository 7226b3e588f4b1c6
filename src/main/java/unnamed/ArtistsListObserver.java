/*
 * Function1 adapter that passes each value it receives to the fragment's handleResult as a
 * Resource2 and returns Unit. Both branches of the switch do the same thing, so taskType does not
 * change what happens.
 */
package unnamed;

import com.pelvefen.music.fragments.list.ArtistsListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArtistsListObserver implements Function1 {
    public final int taskType;
    public final ArtistsListFragment fragment;

    public ArtistsListObserver(ArtistsListFragment fragment, int i) {
        this.taskType = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        switch ((int) this.taskType) {
            case 0:
                // A value that is not a Resource2 fails here with ClassCastException.
                Resource2 result = (Resource2) p;
                int i = ArtistsListFragment.DEFAULT_FLAG;
                this.fragment.handleResult(result);
                return Unit.INSTANCE;
            default:
                Resource2 state = (Resource2) p;
                int i2 = ArtistsListFragment.DEFAULT_FLAG;
                this.fragment.handleResult(state);
                return Unit.INSTANCE;
        }
    }
}
