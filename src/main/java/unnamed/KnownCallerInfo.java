/*
 * A value type that pairs a caller's name and package name with a set of signatures. equals and
 * hashCode both cover all three fields.
 */
package unnamed;

import java.util.Set;

public final class KnownCallerInfo {
    public final String name;
    public final String packageName;
    public final Set signatures;

    public KnownCallerInfo(String name, String packageName, Set signatures) {
        this.name = name;
        this.packageName = packageName;
        this.signatures = signatures;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KnownCallerInfo)) return false;
        KnownCallerInfo that = (KnownCallerInfo) o;
        if (!u456u593.ā(name, that.name)) return false;
        if (!u456u593.ā(packageName, that.packageName)) return false;
        return u456u593.ā(signatures, that.signatures);
    }

    @Override
    public final int hashCode() {
        // name and signatures are dereferenced directly, so both must be non-null. The hash of
        // signatures is added to the running result last and is not multiplied by 31 again.
        int result = name.hashCode() * 31;
        result = HashUtil.hashString(packageName, result, 31);
        return signatures.hashCode() + result;
    }

    @Override
    public final String toString() {
        return HashUtil.concatStrings("KnownCallerInfo(name=", name, ", packageName=", packageName, ", signatures=")
                .append(signatures).append(")").toString();
    }
}
