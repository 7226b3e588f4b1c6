/*
 * Builds a StateMessage; each setter calls copyOnWrite and then a static StateMessage method, with
 * setDebug setting bit 8 and clearRetries zeroing retries under bit 16.
 */
package unnamed;

public final class FlagsBuilder extends LiteMessageBuilder {

    public FlagsBuilder(ProtoMessage state) {
        super(state);
    }

    public final void setDebug(boolean b) {
        this.copyOnWrite();
        StateMessage.debug((StateMessage) this.instance, b);
    }

    public final void clearRetries() {
        this.copyOnWrite();
        StateMessage.clearRetries((StateMessage) this.instance);
    }
}
