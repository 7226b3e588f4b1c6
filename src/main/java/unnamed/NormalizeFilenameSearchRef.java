/*
 * Singleton function object that forwards a string to SearchNormalizer.normalizeForFilenameSearch.
 * It carries the target's arity, owner class, name and JVM signature to its base class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NormalizeFilenameSearchRef extends FunctionReferenceBase implements Function1 {
    /**
     * Holds no state, so the single INSTANCE can be shared.
     */
    public static final NormalizeFilenameSearchRef INSTANCE = new NormalizeFilenameSearchRef(1, SearchNormalizer.class, "normalizeForFilenameSearch", "normalizeForFilenameSearch(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        return SearchNormalizer.normalizeForFilenameSearch((String) obj);
    }

    public NormalizeFilenameSearchRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
