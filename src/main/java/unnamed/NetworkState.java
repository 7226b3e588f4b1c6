package unnamed;

/**
 * Immutable snapshot of four network flags, with value equality, hashing and toString over all
 * four.
 */
public final class NetworkState
{
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final boolean isConnected() { return isConnected; }
    public final boolean isValidated() { return isValidated; }
    public final boolean isMetered() { return isMetered; }
    public final boolean isNotRoaming() { return isNotRoaming; }
    public final String toString() { return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ')'; }

    public final int hashCode() {
        // Each flag counts as 1 or 0, folded with factor 31; when all four are true this gives 1 →
        // 32 → 993 → 30784.
        int hashCode = isConnected ? 1 : 0;
        hashCode = (isValidated ? 1 : 0) + hashCode * 31;
        hashCode = (isMetered ? 1 : 0) + hashCode * 31;
        hashCode = (isNotRoaming ? 1 : 0) + hashCode * 31;

        return hashCode;
    }

    public final boolean equals(Object obj) {
        // The same instance is equal at once; any other object must be a NetworkState whose four
        // flags all match, or equals returns false.
        if (this != obj) {
            if (obj instanceof NetworkState) {
                NetworkState networkState = (NetworkState) obj;
                if (isConnected != networkState.isConnected) return false;
                if (isValidated != networkState.isValidated) return false;
                if (isMetered != networkState.isMetered) return false;
                if (isNotRoaming != networkState.isNotRoaming) return false;
            } else {
                return false;
            }
        }

        return true;
    }
}
