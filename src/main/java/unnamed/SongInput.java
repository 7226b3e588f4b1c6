/*
 * Input of songs plus an optional folder list, with equality, hash and text built from both
 * fields.
 */
package unnamed;

import java.util.List;

public final class SongInput {
   public final List folders;
   public final List songs;

   public SongInput(List songs, List folders) {
      this.songs = songs;
      this.folders = folders;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SongInput)) {
         return false;
      } else {
         SongInput input = (SongInput) other;
         if (!Intrinsics.areEqual(this.songs, input.songs)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.folders, input.folders);
         }
      }
   }

   @Override
   public final int hashCode() {
      // songs is used directly, so a null songs list makes hashCode throw. A null folders list
      // hashes as 0.
      int songsHash = this.songs.hashCode();
      List folderList = this.folders;
      int foldersHash;
      if (folderList == null) {
         foldersHash = 0;
      } else {
         foldersHash = folderList.hashCode();
      }

      // Combined as songsHash*31 + foldersHash. For example, hashes 2 and 5 give 67.
      return foldersHash + songsHash * 31;
   }

   @Override
   public final String toString() {
      return "Input(songs=" + this.songs + "" + this.folders + ")";
   }
}
