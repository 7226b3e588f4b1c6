/*
 * Tells a list differ how Songs and DiscSeparators changed between two lists; any other pair,
 * including a Song against a DiscSeparator, counts as a different item with different contents.
 */
package unnamed;

import android.os.Parcelable;

import com.pelvefen.music.models.DetailSection;
import com.pelvefen.music.models.Song;

public final class SongDiffCallback extends AppUtils {
  public static final SongDiffCallback INSTANCE = new SongDiffCallback();

  @Override
  public final Object getChangePayload(Object p1, Object p2) {
    var oldItem = (Parcelable) p1;
    var newItem = (Parcelable) p2;
    if (oldItem instanceof Song
        && newItem instanceof Song) {
      // Songs get SAME or DIFFERENT from equals; any other pair gets Boolean.FALSE.
      return ((Song) oldItem).equals((Song) newItem)
          ? QueueDiffCallback.SAME
          : QueueDiffCallback.DIFFERENT;
    }
    return Boolean.FALSE;
  }

  @Override
  public final boolean areItemsTheSame(Object p1, Object p2) {
    var oldItem = (Parcelable) p1;
    var newItem = (Parcelable) p2;
    if (oldItem instanceof Song
        && newItem instanceof Song) {
      // Two songs with the same id are one item even if other fields changed; that change is
      // caught by areContentsTheSame.
      if (((Song) oldItem).getId() != ((Song) newItem).getId()) {
        return false;
      }
    } else if (oldItem instanceof DetailSection.DiscSeparator
        && newItem instanceof DetailSection.DiscSeparator) {
      if (((DetailSection.DiscSeparator) oldItem).getDiscNo()
          != ((DetailSection.DiscSeparator) newItem).getDiscNo()) {
        return false;
      }
    } else {
      return false;
    }

    return true;
  }

  @Override
  public final boolean areContentsTheSame(Object p1, Object p2) {
    var oldItem = (Parcelable) p1;
    var newItem = (Parcelable) p2;
    if (oldItem instanceof Song
        && newItem instanceof Song) {
      // Content also needs the same getDateModified value, so a song that passes equals but has a
      // different modification date still counts as changed.
      return oldItem.equals(newItem)
          && ((Song) oldItem).getDateModified() == ((Song) newItem).getDateModified();
    }

    if (oldItem instanceof DetailSection.DiscSeparator
        && newItem instanceof DetailSection.DiscSeparator) {
      return oldItem.equals(newItem);
    }

    return false;
  }
}
