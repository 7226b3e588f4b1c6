/*
 * Click handler for one smart-playlist tile. When clicked, it looks up the tile's current item
 * through the adapter and passes that item's kind to the adapter's onTileClicked callback.
 */
package unnamed;

import android.view.View;

public final class SmartPlaylistTileClickListener implements View.OnClickListener {

    public final SmartPlaylistAdapter adapter;

    public final PlayableItem holder;

    public SmartPlaylistTileClickListener(PlayableItem playableItem, SmartPlaylistAdapter smartPlaylistAdapter) {
        this.holder = playableItem;
        this.adapter = smartPlaylistAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, not bind time, so moves after binding are followed.
        int position = this.holder.getPosition();
        SmartPlaylistAdapter smartPlaylistAdapter = this.adapter;
        // If the position no longer resolves to an item in the differ's current list, this gives
        // null and the click is ignored.
        SmartPlaylistTileSpec smartPlaylistTileSpec = (SmartPlaylistTileSpec) ListUtils.getOrNull(position, smartPlaylistAdapter.getDiffer().getState().items);
        if (smartPlaylistTileSpec == null) {
            return;
        }
        smartPlaylistAdapter.onTileClicked.invoke(smartPlaylistTileSpec.kind);
    }
}
