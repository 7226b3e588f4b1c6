package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * The conversions between colour models: for each source class, the classes it converts to
 * directly and how. convert chains direct conversions along the shortest path.
 */
public final class ConverterRegistry {
    public static final LinkedHashMap<KClass<?>, LinkedHashMap<KClass<?>, Function1<Object, Object>>> converters = new LinkedHashMap<>();

    private ConverterRegistry() {
    }

    public static void add(KClass<?> from, KClass<?> to, Function1<Object, Object> converter) {
        LinkedHashMap<KClass<?>, Function1<Object, Object>> edges = converters.get(from);
        if (edges == null) {
            edges = new LinkedHashMap<>();
            converters.put(from, edges);
        }
        edges.put(to, converter);
    }

    /** Returns color converted to the class to, or null when no path of conversions leads there. */
    public static Object convert(Object color, KClass<?> to) {
        KClass<?> from = ReflectionFactory.getOrCreateKotlinClass(color.getClass());
        if (from.equals(to)) {
            return color;
        }
        // Breadth-first search from the colour's class; each class remembers the step that reached it.
        Map<KClass<?>, KClass<?>> previous = new HashMap<>();
        previous.put(from, from);
        ArrayDeque<KClass<?>> queue = new ArrayDeque<>();
        queue.add(from);
        while (!queue.isEmpty() && !previous.containsKey(to)) {
            KClass<?> node = queue.poll();
            Map<KClass<?>, Function1<Object, Object>> edges = converters.get(node);
            if (edges == null) {
                continue;
            }
            for (KClass<?> next : edges.keySet()) {
                if (!previous.containsKey(next)) {
                    previous.put(next, node);
                    queue.add(next);
                }
            }
        }
        if (!previous.containsKey(to)) {
            return null;
        }
        ArrayDeque<KClass<?>> path = new ArrayDeque<>();
        for (KClass<?> node = to; !node.equals(from); node = previous.get(node)) {
            path.push(node);
        }
        Object result = color;
        KClass<?> node = from;
        for (KClass<?> next : path) {
            result = converters.get(node).get(next).invoke(result);
            node = next;
        }
        return result;
    }
}
