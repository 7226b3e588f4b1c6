/*
 * On execute, first sets the Action2 held in tempFirst to the loading state, then hands an empty
 * list to AppExecutors inside a SwitchTask tied to this loader.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;

public final class EmptyListLoader extends ActionBase2 {
    @Override
    public final void execute() {
        List list = Collections.emptyList();
        ((Action2) this.tempFirst).setValue(LoadingState2.INSTANCE);
        AppExecutors.INSTANCE.execute(new SwitchTask(list, 15, this));
    }

    public EmptyListLoader(int i) {
        super(i);
    }
}
