/*
 * Builds an EventMessage; setDeviceInfo calls copyOnWrite and then the static setter, which
 * rejects null.
 */
package unnamed;

public final class EventBuilder extends LiteMessageBuilder {

    public EventBuilder(ProtoMessage instance) {
        super(instance);
    }

    public final void setDeviceInfo(DeviceInfo value) {
        this.copyOnWrite();
        EventMessage.setDeviceInfo((EventMessage) this.instance, value);
    }
}
