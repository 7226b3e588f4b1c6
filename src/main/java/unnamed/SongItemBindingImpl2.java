/*
 * Concrete binding that records changed inputs in a bit mask and updates only the affected views
 * when executeBindings runs. setSong sets bit 1 and setViewModel sets bit 2, and each also
 * notifies observers and invalidates. requestRebind sets bit 4 to force a full pass. The mask is
 * read and reset under the instance lock, so changes made during a pass are kept for the next one.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;

public final class SongItemBindingImpl2 extends SongItemBinding3 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 1 marks the song, bit 2 the RequestManager and bit 4 a full rebind.
   */
  public long dirtyFlags;

  @Override
  public void executeBindings() {
    long flags;
    RequestManager viewModel;
    String artist;
    String title;
    Song song;

    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = DEFAULT_VALUE;
    }

    song = this.song;
    viewModel = this.viewModel;

    // Text is read only when the song or full-rebind bit is set (mask 5). A change to the view
    // model alone (flags 2) leaves title and artist null and skips the text update.
    if ((7L & flags) != DEFAULT_VALUE) {
      if ((flags & 5L) != DEFAULT_VALUE && song != null) {
        title = song.getTitle();
        artist = song.getDisplayArtistName();
      } else {
        title = null;
        artist = null;
      }
    } else {
      title = null;
      artist = null;
    }
    if ((flags & 7L) != DEFAULT_VALUE) {
      // The cover reloads for any bit in mask 7, because it depends on both the song and the
      // RequestManager.
      MathUtils2.bindCover(cover, song, viewModel, 192);
    }
    // With flags 5 and a null song, both text views are set to null.
    if ((flags & 5L) != DEFAULT_VALUE) {
      TextViewBindingAdapter.setText(artistText, artist);
      TextViewBindingAdapter.setText(titleText, title);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != DEFAULT_VALUE) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void requestRebind() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId,
      Object object
  ) {
    // No observable fields are tracked, so every field-change notification is ignored.
    switch (localFieldId) {
      default: {
        return false;
      }
    }
  }

  @Override
  public boolean setVariable(
      int variableId,
      Object obj
  ) {
    // Variable ids 6 and 4 map to song and view model. Any other id returns false, which tells the
    // caller the variable was not handled.
    boolean viewModel = true;
    if (6 == variableId) {
      setSong((Song) obj);
      return viewModel;
    } else if (4 == variableId) {
      setViewModel((RequestManager) obj);
      return viewModel;
    }
    return false;
  }

  @Override
  public void setViewModel(RequestManager viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(4);
    invalidateAll();
  }

  @Override
  public void setSong(Song song) {
    this.song = song;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(6);
    invalidateAll();
  }

  public SongItemBindingImpl2(EmptyMarker5 obj, View v, MaterialCardView card, ShapeableImageView cover, TextView artistText, TextView titleText) {
    super(obj, v, card, cover, artistText, titleText);
    setRootTag(v);
  }

  static {
    // Registers the card's view id under index 4.
    sViewsWithIds.put(R.id.card, 4);
  }
}
