/*
 * Immutable value object for one playlist row: the playlist, liked, selected and already-added
 * flags, a song count and a display text. equals, hashCode and toString cover all six fields, so
 * two rows built from equal values compare equal and hash alike.
 */
package unnamed;

public final class PlaylistRow {
    public final Playlist3 playlist;
    public final boolean isLiked;
    public final boolean isSelected;
    public final int songCount;
    public final CharSequence meta;
    public final boolean alreadyAdded;

    /**
     * meta is taken as a String but stored and compared as a CharSequence.
     */
    public PlaylistRow(Playlist3 playlist, boolean isLiked, boolean isSelected, int songCount, String meta, boolean alreadyAdded) {
        this.playlist = playlist;
        this.isLiked = isLiked;
        this.isSelected = isSelected;
        this.songCount = songCount;
        this.meta = meta;
        this.alreadyAdded = alreadyAdded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaylistRow) {
                PlaylistRow row = (PlaylistRow) obj;
                // All six fields must match; playlist and meta go through u456u593.ā, while the
                // flags and songCount use ==.
                if (u456u593.ā(this.playlist, row.playlist) && this.isLiked == row.isLiked && this.isSelected == row.isSelected && this.songCount == row.songCount && u456u593.ā(this.meta, row.meta) && this.alreadyAdded == row.alreadyAdded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds playlist, isLiked, isSelected, songCount, meta and alreadyAdded in that order with
        // multiplier 31. playlist and meta are dereferenced directly, so both must be non-null
        // when this runs.
        return Boolean.hashCode(this.alreadyAdded) + ((this.meta.hashCode() + HashUtils.hashInt(this.songCount, HashUtils.hashBoolean(HashUtils.hashBoolean(this.playlist.hashCode() * 31, this.isLiked, 31), this.isSelected, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Row(playlist=" + this.playlist + ", isLiked=" + this.isLiked + ", isSelected=" + this.isSelected + ", songCount=" + this.songCount + ", meta=" + this.meta + ", alreadyAdded=" + this.alreadyAdded + ")";
    }
}
