package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeCacheHolder {
    /**
     * Built once when the class loads and shared by every holder instance.
     */
    public static final EmptyTypeInfo EMPTY_ENTRY = new EmptyTypeInfo(Object.class, Object.class, Object.class, Collections.singletonList(new TypeInfoEntry(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new MultiTypeCodec(8), null)), null);
    public final StringMap counter = new StringMap(0);
    public final AtomicReference cachedValue = new AtomicReference<>();
}
