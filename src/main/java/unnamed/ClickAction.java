package unnamed;

import kotlin.jvm.functions.Function0;

/** An action a click runs (ClickHandler4 kind 6 invokes it); split from the library-copy ActionHolder. */
public final class ClickAction {
    public final Function0<?> action;

    public ClickAction(Function0<?> action) {
        this.action = action;
    }
}
