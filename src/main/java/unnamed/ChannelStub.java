/*
 * Abstract listener stub base that always passes flag value 0 up to RemoteStubBase.
 */
package unnamed;

public abstract class ChannelStub extends RemoteStubBase implements ListenerInterface {
    public static final int DEFAULT_FLAGS = 0;

    protected ChannelStub() {
        super(DEFAULT_FLAGS);
    }
}
