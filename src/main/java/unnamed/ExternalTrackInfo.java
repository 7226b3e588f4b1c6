/*
 * Immutable value that holds a song with its artwork bytes and its format, sample rate and file
 * size text, with equals, hashCode and toString over all five fields.
 */
package unnamed;

import com.pelvefen.music.models.Song;

import java.util.Arrays;

public final class ExternalTrackInfo {
   public final Song song;
   public final byte[] artwork;
   public final String format;
   public final String sampleRate;
   public final String fileSize;

   public ExternalTrackInfo(Song song, byte[] artwork, String format, String sampleRate, String fileSize) {
      this.song = song;
      this.artwork = artwork;
      this.format = format;
      this.sampleRate = sampleRate;
      this.fileSize = fileSize;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ExternalTrackInfo) {
            ExternalTrackInfo info = (ExternalTrackInfo)other;
            // song must be non-null because song.equals is called directly; the other four fields
            // may be null on either side.
            if (this.song.equals(info.song) && Intrinsics.areEqual(this.artwork, info.artwork) && Intrinsics.areEqual(this.format, info.format)
                  && Intrinsics.areEqual(this.sampleRate, info.sampleRate) && Intrinsics.areEqual(this.fileSize, info.fileSize)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Each field's hash, 0 for null, is added and the running sum is multiplied by 31 before the
      // next field. With all four nullable fields null the result is song.hashCode() × 31⁴.
      int result = this.song.hashCode() * 31;
      byte[] art = this.artwork;
      result = (result + (art == null ? 0 : Arrays.hashCode(art))) * 31;
      String formatText = this.format;
      result = (result + (formatText == null ? 0 : formatText.hashCode())) * 31;
      String rateText = this.sampleRate;
      result = (result + (rateText == null ? 0 : rateText.hashCode())) * 31;
      String sizeText = this.fileSize;
      return result + (sizeText != null ? sizeText.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Arrays.toString prints the bytes as a bracketed list, or "null" when there is no artwork.
      String artworkText = Arrays.toString(this.artwork);
      StringBuilder builder = new StringBuilder("ExternalTrackInfo(song=");
      builder.append(this.song);
      builder.append(", artwork=");
      builder.append(artworkText);
      builder.append(", format=");
      HashUtil.appendEntries(builder, this.format, ", sampleRate=", this.sampleRate, ", fileSize=");
      return HashUtil.appendEntryAndBuild(builder, this.fileSize, ")");
   }
}
