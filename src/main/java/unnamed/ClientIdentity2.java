/*
 * Value object identifying a client by name and privileged flag, with the package fixed to
 * com.google.android.gms.
 */
package unnamed;

import java.util.Arrays;

public final class ClientIdentity2 {
    public final String name;
    public final String packageName;
    public final boolean privileged;

    public ClientIdentity2(String str, boolean z) {
        NullChecks.checkNotNull(str);
        this.name = str;
        NullChecks.checkNotNull("com.google.android.gms");
        this.packageName = "com.google.android.gms";
        this.privileged = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientIdentity2)) {
            return false;
        }
        ClientIdentity2 clientIdentity2 = (ClientIdentity2) obj;
        // The null-to-null comparison is always true, so equality rests only on name, package and
        // the flag.
        return DebounceSentinels.equal(this.name, clientIdentity2.name) && DebounceSentinels.equal(this.packageName, clientIdentity2.packageName) && DebounceSentinels.equal(null, null) && this.privileged == clientIdentity2.privileged;
    }

    @Override
    public final int hashCode() {
        // The constant null and 4225 slots shift every hash alike, so objects that are equal still
        // get equal hashes.
        return Arrays.hashCode(new Object[]{this.name, this.packageName, null, Integer.valueOf(4225), Boolean.valueOf(this.privileged)});
    }

    @Override
    public final String toString() {
        // A null name makes toString throw through NullChecks instead of returning. The
        // constructor already checks name for null.
        if (this.name == null) {
            NullChecks.throwNpe(null);
            throw null;
        }
        return this.name;
    }
}
