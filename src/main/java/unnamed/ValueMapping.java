package unnamed;

/**
 * Splits pairs into two parallel float lists, inputs from each pair's ã and outputs from its ā.
 * Each list then goes to u440u7f1.a̬.
 */
public final class ValueMapping {
    public final ju20da inputs;
    public final ju20da outputs;

    static {
        new ValueMapping(new u458u742(Float.valueOf(0.0f), Float.valueOf(0.0f)), new u458u742(Float.valueOf(0.5f), Float.valueOf(0.5f)));
    }

    public ValueMapping(u458u742... mappings) {
        u456u593.a̍(mappings, "mappings");
        // Both lists are sized to the number of pairs, so index i of inputs matches index i of
        // outputs.
        this.inputs = new ju20da(mappings.length);
        this.outputs = new ju20da(mappings.length);
        for (u458u742 mapping : mappings) {
            this.inputs.à(((Number) mapping.ã).floatValue());
            this.outputs.à(((Number) mapping.ā).floatValue());
        }
        u440u7f1.a̬(this.inputs);
        u440u7f1.a̬(this.outputs);
    }
}
