/*
 * Singleton function object that forwards a string to SearchNormalizer.normalizeForSearch.
 * scoreWith hands INSTANCE to scoreMatch as the normalizer applied to the text in its fallback
 * pass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NormalizeSearchRef extends FunctionReferenceBase implements Function1 {
    public static final NormalizeSearchRef INSTANCE = new NormalizeSearchRef(1, SearchNormalizer.class, "normalizeForSearch", "normalizeForSearch(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        return SearchNormalizer.normalizeForSearch((String) obj);
    }

    public NormalizeSearchRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
