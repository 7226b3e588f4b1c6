/*
 * RecyclerView adapter for song rows. It inflates a data-bound item layout for each holder, wires
 * click and long-click listeners on the card, and supplies QueueDiffCallback.SONG for diffing.
 * While attached to a RecyclerView it owns one spacing decoration, added on attach and removed on
 * detach.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;

public final class SongAdapter extends SectionAdapter {

  public final SongCallback callbacks;
  public SpacingItemDecoration itemDecoration;

  public SongAdapter(RequestManager viewModel, SongCallback callbacks) {
    super(viewModel);
    this.callbacks = callbacks;
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    // Spacing is read in pixels from a dimension resource, so it follows the screen density.
    final var spaceInPixels = recyclerView.getResources().getDimensionPixelSize(R.dimen.anj);
    final var divider = new SpacingItemDecoration(spaceInPixels);
    recyclerView.addItemDecoration(divider);
    // Kept so that detaching removes this exact decoration instance.
    itemDecoration = divider;
  }

  @Override
  public ItemHolder2 onCreateViewHolder(
      ViewGroup parent,
      int viewType
  ) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    var binding = (SongItemBinding3) DataBindingUtil.inflate(layoutInflater, R.layout.ch, parent, false);
    PlayableItem holder = new PlayableItem(binding, 0);

    SongItemBinding3 itemBinding = (SongItemBinding3) holder.binding;
    // Listeners are set once, when the holder is created, not on each bind. The click listener
    // receives the holder, and the long-click listener receives both the holder and this adapter.
    itemBinding.card.setOnClickListener(new ClickDispatcher(6, holder));
    itemBinding.card.setOnLongClickListener(new ItemLongClickListener(holder, this));

    return holder;
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    if (itemDecoration != null) {
      recyclerView.removeItemDecoration(itemDecoration);
    }
    // Cleared so that a later attach starts fresh and a repeated detach removes nothing.
    itemDecoration = null;
  }

  @Override
  public DiffUtil.ItemCallback getSource() {
    return QueueDiffCallback.SONG;
  }
}
