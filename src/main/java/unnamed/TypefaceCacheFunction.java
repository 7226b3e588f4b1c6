/*
 * Adapts a cache lookup to java.util.function.Function, with the mode deciding what apply does.
 * Mode 0 passes the key to a TypefaceWeightLoader to build a Typeface, which is how the typeface
 * cache's computeIfAbsent fills a missing entry. Any other mode looks the WeightKey up in a
 * holder's HashMap and returns the Double, or null when it is absent.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.function.Function;

public final class TypefaceCacheFunction implements Function {
    public final int mode;
    public final Object source;

    public TypefaceCacheFunction(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.mode) {
            case 0:
                return (Typeface) ((TypefaceWeightLoader) this.source).invoke(value);
            default:
                CacheHolder2 holder = (CacheHolder2) this.source;
                WeightKey key = (WeightKey) value;
                return (Double) ((HashMap) holder.getCache()).get(key);
        }
    }
}
