/*
 * Map wrapper whose overridden Map methods all delegate to the wrapped map unchanged. It adds
 * getOrImplicitDefault, which falls back to a computed value for absent keys. get itself never
 * consults defaultFunction, and the computed default is never stored in the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class WithDefaultMap implements Map, MapExtension, KotlinMapMarker {
    public final ForwardingObserver defaultFunction;
    public final Map map;

    public WithDefaultMap(Map map, ForwardingObserver forwardingObserver) {
        this.map = map;
        this.defaultFunction = forwardingObserver;
    }

    public final Map getMap() {
        return this.map;
    }

    /**
     * A present key mapped to null returns null rather than the default, because containsKey is
     * checked when the lookup gives null; e.g. a map holding k to null returns null for k.
     */
    public final Object getOrImplicitDefault(Object obj) {
        Object obj2 = this.map.get(obj);
        if (obj2 != null || this.map.containsKey(obj)) {
            return obj2;
        }
        return this.defaultFunction.invoke(obj);
    }

    @Override // java.util.Map
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return this.map.entrySet();
    }

    /**
     * Delegation means this wrapper equals another map with the same entries; defaultFunction
     * plays no part in equals or hashCode.
     */
    @Override // java.util.Map
    public final boolean equals(Object obj) {
        return this.map.equals(obj);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        return this.map.get(obj);
    }

    @Override // java.util.Map
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        return this.map.keySet();
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        return this.map.put(obj, obj2);
    }

    @Override // java.util.Map
    public final void putAll(Map from) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.map.putAll(from);
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        return this.map.remove(obj);
    }

    @Override // java.util.Map
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override // java.util.Map
    public final Collection values() {
        return this.map.values();
    }
}
