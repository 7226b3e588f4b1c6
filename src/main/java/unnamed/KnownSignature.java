/*
 * A value that pairs a signature string with a release flag. equals and hashCode use both fields,
 * so one signature with release true and with release false gives two distinct values. hashCode
 * needs a non-null signature.
 */
package unnamed;

public final class KnownSignature {
    public final String signature;
    public final boolean release;

    public KnownSignature(String signature, boolean release) {
        this.signature = signature;
        this.release = release;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KnownSignature)) return false;
        KnownSignature that = (KnownSignature) o;
        if (!u456u593.ā(signature, that.signature)) return false;
        return release == that.release;
    }

    @Override
    public final int hashCode() {
        int result = signature.hashCode();
        return result * 31 + Boolean.hashCode(release);
    }

    @Override
    public final String toString() {
        return "KnownSignature(signature=" + signature + ", release=" + release + ")";
    }
}
