/*
 * Registry whose entries start as a copy of another registry's, by default
 * SharedRegistry.INSTANCE.
 */
package unnamed;

public final class MutableExtras extends LinkedRegistry {
    public MutableExtras(int i) {
        this(SharedRegistry.INSTANCE);
    }

    public MutableExtras(LinkedRegistry initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.entries.putAll(initialExtras.entries);
    }
}
