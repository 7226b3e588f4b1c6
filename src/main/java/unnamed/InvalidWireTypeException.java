/*
 * ProtoException with a fixed message about an invalid wire type in a tag.
 */
package unnamed;

public final class InvalidWireTypeException extends ProtoException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
