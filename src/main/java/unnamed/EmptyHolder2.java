/*
 * Holds one shared instance, created once when the class is initialized.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EmptyHolder2 {
    public static final EmptyHolder2 INSTANCE;

    static {
        EmptyHolder2 holder = new EmptyHolder2();
        new LinkedHashMap<>();
        INSTANCE = holder;
    }
}
