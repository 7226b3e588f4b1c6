/*
 * List adapter for Song items. It creates song row holders with click handlers on the image and
 * menu areas. It binds each song with or without the image request manager, depending on the
 * update payload, and supplies the sort text shown for a row. Selection is always on, the list is
 * never sectioned, and items are diffed with QueueDiffCallback.SONG.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import androidx.recyclerview.widget.DiffUtil;

import android.view.ViewGroup;

import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.sort.Sort;

import java.util.List;

public final class SongListAdapter extends ActivityHolder {
   public final boolean selectionEnabled;
   public final RequestManager actionListener;
   public final ContextMenuMarker contextMenuMarker;

   public SongListAdapter(ContextMenuMarker contextMenuMarker, RequestManager actionListener, MenuSelectionController selectionController, ItemClickCallback itemClickListener, ItemLongClickCallback itemLongClickListener) {
      super(selectionController, itemClickListener, itemLongClickListener);
      this.actionListener = actionListener;
      this.contextMenuMarker = contextMenuMarker;
      // Always true, and no constructor argument changes it.
      this.selectionEnabled = true;
   }

   @Override
   public final int getViewType() {
      return 1;
   }

   @Override
   public final DiffUtil.ItemCallback getDiffCallback() {
      return QueueDiffCallback.SONG;
   }

   @Override
   public final boolean isSelectionEnabled() {
      return this.selectionEnabled;
   }

   @Override
   public final boolean isSectioned() {
      return false;
   }

   @Override
   public final int getPluralResId() {
      return R.plurals.t;
   }

   @Override
   public final String getSortValue(int position, Sort sort) {
      String text;
      // Cases are Sort ordinals.
      switch(sort.ordinal()) {
      case 1:
         // Title, album and artist text all pass through SongUtils.toUpperFirstChar before being
         // returned. An ordinal outside 1, 2, 3 and 8 passes null to it.
         text = ((Song)this.items.get(position)).getTitle();
         break;
      case 2:
         text = ((Song)this.items.get(position)).getAlbumName();
         break;
      case 8:
         int year = ((Song)this.items.get(position)).getYear();
         // This case returns early, so the year text skips toUpperFirstChar. A year of 0 or less
         // shows as "-".
         if (year > 0) {
            return String.valueOf(year);
         }
         return "-";
      case 3:
         text = ((Song)this.items.get(position)).getArtistName();
         break;
      default:
         text = null;
         break;
      }

      return SongUtils.toUpperFirstChar(text);
   }

   @Override
   public final ItemHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
      boolean attachToRoot = true;
      SongItemHolder holder = SongItemHolder.createSongHolder(parent, attachToRoot);
      TrackItemBinding binding = (TrackItemBinding)holder.binding;
      // Each area gets its own ClickHandler2, and both are built with the same code 18 and this
      // adapter.
      this.attachListener(holder, binding.imageParent, new ClickHandler2(18, this));
      this.attachListener(holder, binding.menuParent, new ClickHandler2(18, this));
      return (ItemHolder2)holder;
   }

   @Override
   public final void onBindViewHolder(ItemHolder2 holder, Object item, int position, List payloads) {
      Song song = (Song)item;
      super.onBindViewHolder(holder, (Object)song, position, payloads);
      SongItemHolder songHolder = (SongItemHolder)holder;
      // A DIFFERENT payload binds with a null request manager. Any other payload, or none, binds
      // with actionListener.
      if (payloads.contains(QueueDiffCallback.DIFFERENT)) {
         songHolder.bind(song, (RequestManager)null);
      } else {
         songHolder.bind(song, this.actionListener);
      }

   }

   @Override
   public final void onViewRecycled(ItemHolder2 holder) {
      super.onViewRecycled(holder);
      SongItemHolder songHolder = holder instanceof SongItemHolder ? (SongItemHolder)holder : null;
      if (songHolder != null) {
         ((TrackItemBinding)songHolder.binding).setAlbumActionListener(this.actionListener);
      }

   }
}
