/*
 * Calls the owning fragment's playAll for type 0 and shuffleAll for any other type, ignoring the
 * argument and returning Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function1 {

    public final int type;
    public final BaseSongListFragment owner;

    public ToggleCallback(BaseSongListFragment albumFragment, int i) {
        type = i;
        owner = albumFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                owner.playAll();
                break;
            default:
                owner.shuffleAll();
                break;
        }
        return Unit.INSTANCE;
    }
}
