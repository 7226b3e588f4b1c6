/*
 * Builder whose only operation, clearSession, calls copyOnWrite and then
 * DeviceInfo.setSchemaVersion on its instance.
 */
package unnamed;

public final class SessionBuilder extends LiteMessageBuilder {
    public SessionBuilder(ProtoMessage defaultInstanceForType) {
        super(defaultInstanceForType);
    }

    public final void clearSession() {
        copyOnWrite();
        DeviceInfo.setSchemaVersion((DeviceInfo) this.instance);
    }
}
