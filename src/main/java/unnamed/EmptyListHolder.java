package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/** Kotlin's shared empty list (kotlin.collections.EmptyList) under the names the callers read. */
public final class EmptyListHolder {
    public static final List INSTANCE = EmptyList.INSTANCE;
    public static final List EMPTY = EmptyList.INSTANCE;

    private EmptyListHolder() {
    }
}
