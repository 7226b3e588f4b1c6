/*
 * Creates a context-backed object chosen by index, reading the context from the ContextModule in
 * the shared holder on each create call.
 */
package unnamed;

public final class ContextObjectFactory implements ObjectFactory {
    public final int index;
    public final InstanceHolder container;


    public ContextObjectFactory(InstanceHolder holder, int n) {
        index = n;
        container = holder;
    }

    @Override
    public final Object create() {
        switch (index) {
            case 0:
                return new ContextComponent(((ContextModule) container.instance).context);
            // Any index other than 0 builds a StorageSizeCalculator.
            default:
                return new StorageSizeCalculator(((ContextModule) container.instance).context);
        }
    }
}
