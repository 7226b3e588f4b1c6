/*
 * Holds a shared empty type-info entry built from Object.class, an ArrayMap with zero initial
 * capacity and an initially empty atomic reference.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import androidx.collection.ArrayMap;

public final class TypeCacheHolder {
    public static final EmptyTypeInfo EMPTY_ENTRY = new EmptyTypeInfo(Object.class, Object.class, Object.class, Collections.singletonList(new TypeInfoEntry(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new MultiTypeCodec(8), null)), null);
    public final ArrayMap counter = new ArrayMap(0);
    public final AtomicReference cachedValue = new AtomicReference<>();
}
