/*
 * Describes a generated playlist by its mode and an optional mode id. Size, exploration ratio and
 * seed path are fixed, so only type and modeId tell two specs apart.
 */
package unnamed;

public final class PlaylistSpec {
    public final PlaylistMode type;
    public final Integer modeId;

    public PlaylistSpec(PlaylistMode playlistMode, Integer num, int i) {
        // Bit 16 of the flags drops the given id: flags 16 with id 3 store null, while flags 0
        // keep 3.
        if ((i & 16) != 0) {
            num = null;
        }
        this.type = playlistMode;
        this.modeId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaylistSpec) {
                PlaylistSpec playlistSpec = (PlaylistSpec) obj;
                if (this.type != playlistSpec.type) {
                    return false;
                }
                // The float comparison is between equal constants, so equality rests on the modeId
                // check.
                if (Float.compare(0.1f, 0.1f) != 0 || !RuntimeHelpers.areEqual(this.modeId, playlistSpec.modeId)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Mixes the type hash with the fixed size 25 and ratio 0.1, then adds the id's hash, or 0
        // for a null id.
        int i2 = HashUtils.hashFloat(HashUtils.hashInt(25, this.type.hashCode() * 31, 31), 0.1f, 961);
        Integer num = this.modeId;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "Spec(type=" + this.type + ", size=25, explorationRatio=0.1, seedSongPath=null, modeId=" + this.modeId + ")";
    }
}
