/*
 * Abstract data-binding base for a song row. It exposes the card, the cover image and the two text
 * views, and holds the bound Song and RequestManager. Subclasses implement the setters that store
 * these values and schedule a rebind.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.models.Song;

public abstract class SongItemBinding3 extends BindingBase2 {

  /**
   * Zero value that subclasses compare dirty flags against.
   */
  public static final int DEFAULT_VALUE = 0;

  public final MaterialCardView card;
  public final ShapeableImageView cover;
  public final TextView artistText;
  public final TextView titleText;
  public Song song;

  /**
   * Passed together with the song to the cover loader when bindings run.
   */
  public RequestManager viewModel;

  public SongItemBinding3(EmptyMarker5 obj, View v, MaterialCardView card, ShapeableImageView cover, TextView artistText, TextView titleText) {
    super(obj, v, 0);
    this.card = card;
    this.cover = cover;
    this.artistText = artistText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(RequestManager viewModel);

  public abstract void setSong(Song song);
}
