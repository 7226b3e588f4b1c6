/*
 * Holds a client's pid, uid and package name, with equality that ignores the pid unless both sides
 * have a nonnegative one.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class ClientInfo {
   public int pid;
   public int uid;
   public String packageName;

   @Override
   public final int hashCode() {
      // The pid is left out of the hash because equals can ignore it, so any two infos that
      // compare equal hash alike.
      return Objects.hash(this.packageName, this.uid);
   }

   @Override
   public final boolean equals(Object other) {
      int uid = this.uid;
      String packageName = this.packageName;
      int pid = this.pid;
      if (this == other) {
         return true;
      } else if (!(other instanceof ClientInfo)) {
         return false;
      } else {
         ClientInfo otherInfo = (ClientInfo) other;
         int otherUid = otherInfo.uid;
         String otherPackageName = otherInfo.packageName;
         int otherPid = otherInfo.pid;
         // Pids are only compared when both of them are known
         if (pid >= 0 && otherPid >= 0) {
            return TextUtils.equals(packageName, otherPackageName) && pid == otherPid && uid == otherUid;
         }
         return TextUtils.equals(packageName, otherPackageName) && uid == otherUid;
      }
   }
}
