package unnamed;

import java.util.Arrays;
import java.util.List;

/** The kinds of a changelog entry: new feature, speed-up, tweak and fix. */
public enum ChangeType {
    new_,
    fast,
    tweak,
    fix;

    /** Every kind, in declaration order. */
    public static List getTypes() {
        return Arrays.asList(values());
    }
}
