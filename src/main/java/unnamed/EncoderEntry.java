/*
 * Immutable pairing of a Class with a FileEncoder, held as one entry.
 */
package unnamed;

public final class EncoderEntry {
    public final Class component1;
    public final FileEncoder component2;

    public EncoderEntry(Class component1, FileEncoder component2) {
        this.component1 = component1;
        this.component2 = component2;
    }
}
