/*
 * A final-field value that describes a calling package: its display name, package name, uid,
 * signature and permission set. equals compares all five fields, and hashCode folds them together
 * with the multiplier 31, so equal instances hash alike and can be used as set elements or map
 * keys.
 */
package unnamed;

import java.util.Set;

public final class CallerPackageInfo {
    public final String name;
    public final String packageName;
    public final int uid;
    public final String signature;
    public final Set permissions;

    public CallerPackageInfo(String name, String packageName, int uid, String signature, Set permissions) {
        this.name = name;
        this.packageName = packageName;
        this.uid = uid;
        this.signature = signature;
        this.permissions = permissions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CallerPackageInfo)) return false;
        CallerPackageInfo that = (CallerPackageInfo) o;
        if (!u456u593.ā(name, that.name)) return false;
        if (!u456u593.ā(packageName, that.packageName)) return false;
        if (uid != that.uid) return false;
        if (!u456u593.ā(signature, that.signature)) return false;
        return u456u593.ā(permissions, that.permissions);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode() * 31;
        result = HashUtil.hashString(packageName, result, 31);
        result = HashUtils.hashInt(uid, result, 31);
        result += signature == null ? 0 : signature.hashCode();
        result = result * 31 + permissions.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return HashUtil.concatStrings("CallerPackageInfo(name=", name, ", packageName=", packageName, ", uid=")
                .append(uid).append(", signature=").append(signature).append(", permissions=")
                .append(permissions).append(")").toString();
    }
}
