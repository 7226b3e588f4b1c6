/*
 * Value pair of current and maximum volume, with equality, hashing and text built from both
 * fields.
 */
package unnamed;

public final class VolumeInfo {
    public final int currentVolume;
    public final int maxVolume;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VolumeInfo)) {
            return false;
        }
        VolumeInfo volumeInfo = (VolumeInfo) obj;
        return this.currentVolume == volumeInfo.currentVolume && this.maxVolume == volumeInfo.maxVolume;
    }

    @Override
    public final String toString() {
        return MathUtils.concat("Volume(currentVolume=", this.currentVolume, ", maxVolume=", this.maxVolume, ")");
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so the hash is 31 * current + max; for example,
        // (5, 10) hashes to 165.
        int hash = Integer.hashCode(this.currentVolume) * 31;
        return Integer.hashCode(this.maxVolume) + hash;
    }

    public VolumeInfo(int currentVolume, int maxVolume) {
        this.currentVolume = currentVolume;
        this.maxVolume = maxVolume;
    }
}
