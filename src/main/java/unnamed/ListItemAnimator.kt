package unnamed

import androidx.recyclerview.widget.DefaultItemAnimator

/** The playlists tab's row animator: RecyclerView's default add, remove, move and change animations. */
class ListItemAnimator : DefaultItemAnimator()
