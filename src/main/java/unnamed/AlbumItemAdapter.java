/*
 * Shows an Album in a list row: each untyped item is cast to Album, titled by its title, subtitled
 * by its display album artist, and bound through the inherited two-argument bind with a null
 * second argument.
 */
package unnamed;

import com.pelvefen.music.models.Album;

public final class AlbumItemAdapter extends AbstractItemViewHolder {
  public static final int VIEW_TYPE = 0;

  public AlbumItemAdapter(BindingBase2 binding) {
    super(binding);
  }

  @Override
  public final String getTitle(Object data) {
    return ((Album) data).getTitle();
  }

  @Override
  public final String getSubtitle(Object data) {
    return ((Album) data).getDisplayAlbumArtist();
  }

  @Override
  public final void bind(Object data) {
    bind(((Album) data), null);
  }
}
