/*
 * Value type for one Android permission, the inclusive SDK range in which it applies and whether
 * it is mandatory. equals and hashCode use all four fields, and toString prints them with the flag
 * labelled isMandatory.
 */
package unnamed;

public final class Permission {
    public final String permission;
    public final boolean mandatory;
    public final int minSdkVersion;
    public final int maxSdkVersion;

    /**
     * The constructor takes the mandatory flag last, after the two SDK bounds.
     */
    public Permission(String permission, int minSdkVersion, int maxSdkVersion, boolean mandatory) {
        this.permission = permission;
        this.minSdkVersion = minSdkVersion;
        this.maxSdkVersion = maxSdkVersion;
        this.mandatory = mandatory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Permission)) {
            return false;
        }
        Permission permission = (Permission) other;
        return Intrinsics.areEqual(this.permission, permission.permission) && this.minSdkVersion == permission.minSdkVersion && this.maxSdkVersion == permission.maxSdkVersion && this.mandatory == permission.mandatory;
    }

    @Override
    public final int hashCode() {
        // Combines name, minimum, maximum and flag in that order; a null permission name throws
        // NullPointerException here.
        return Boolean.hashCode(this.mandatory) + ObfuscationHelpers.hashInt(this.maxSdkVersion, ObfuscationHelpers.hashInt(this.minSdkVersion, this.permission.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Permission(permission=" + this.permission + ", minSdkVersion=" + this.minSdkVersion + ", maxSdkVersion=" + this.maxSdkVersion + ", isMandatory=" + this.mandatory + ")";
    }
}
