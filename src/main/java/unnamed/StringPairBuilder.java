/*
 * Builder for StringPair; each setter calls ensureMutable before delegating to the matching
 * StringPair setter on the builder's instance.
 */
package unnamed;

public final class StringPairBuilder extends LiteMessageBuilder {
    public final void setFirst(String value) {
        ensureMutable();
        ((StringPair) instance).setFirst(value);
    }

    public final void setSecond(String value) {
        ensureMutable();
        ((StringPair) instance).setSecond(value);
    }

    public StringPairBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
