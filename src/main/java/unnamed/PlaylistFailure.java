/*
 * Immutable pair of a playlist name and an exception message, compared by value over both fields.
 */
package unnamed;

public final class PlaylistFailure {
    public final String playlistName;
    public final String exceptionMessage;

    public PlaylistFailure(String str, String str2) {
        this.playlistName = str;
        this.exceptionMessage = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistFailure)) {
            return false;
        }
        final PlaylistFailure o = (PlaylistFailure) other;
        // Intrinsics.areEqual compares each field so that two nulls count as equal.
        return Intrinsics.areEqual(this.playlistName, o.playlistName) && Intrinsics.areEqual(this.exceptionMessage, o.exceptionMessage);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the name hash plus the message hash, so equal objects hash alike.
        return this.exceptionMessage.hashCode() + (this.playlistName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ObfuscationHelpers.concatStrings("Failure(playlistName=", this.playlistName, ", exceptionMessage=", this.exceptionMessage, ")");
    }

}
