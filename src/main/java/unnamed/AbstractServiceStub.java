/*
 * Abstract base for ServiceInterface implementations, built on RemoteStubBase with constructor
 * argument 0.
 */
package unnamed;

public abstract class AbstractServiceStub extends RemoteStubBase implements ServiceInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractServiceStub() {
        super(0);
    }
}
