package unnamed;

/**
 * Mutable boolean shared between a flow operator and the collector it hands downstream, such as
 * whether an element has matched yet.
 */
public final class BooleanBox {
    public boolean value;
}
