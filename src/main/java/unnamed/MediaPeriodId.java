/*
 * Immutable key for a media period, made of a period uid plus ad group index, ad index, window
 * sequence number and next ad group index, where -1 means unset. The shorter constructors fill the
 * missing fields with -1. withPeriodUid swaps only the uid, and equals and hashCode cover all five
 * fields.
 */
package unnamed;

public final class MediaPeriodId {
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final int nextAdGroupIndex;
    public final Object periodUid;
    public final long windowSequenceNumber;

    public MediaPeriodId(Object periodUid) {
        // Sequence number -1, no ad and no next ad group.
        this(-1L, periodUid);
    }

    public MediaPeriodId(long windowSequenceNumber, Object periodUid) {
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    public MediaPeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
        this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public final MediaPeriodId withPeriodUid(Object periodUid) {
        // Returns this same instance when the uid is already equal, so callers can compare by
        // reference to spot a change.
        return this.periodUid.equals(periodUid) ? this : new MediaPeriodId(periodUid, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.nextAdGroupIndex);
    }

    public final boolean isAd() {
        // Only the ad group index decides whether this is an ad; adIndexInAdGroup is not checked.
        return this.adGroupIndex != -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaPeriodId)) {
            return false;
        } else {
            MediaPeriodId otherId = (MediaPeriodId) other;
            return this.periodUid.equals(otherId.periodUid) && this.adGroupIndex == otherId.adGroupIndex && this.adIndexInAdGroup == otherId.adIndexInAdGroup && this.windowSequenceNumber == otherId.windowSequenceNumber && this.nextAdGroupIndex == otherId.nextAdGroupIndex;
        }
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 hash seeded with 17 (17 * 31 = 527). The sequence number is cut to its
        // low 32 bits, so ids that differ only in its high bits share a hash but stay unequal.
        return ((((this.periodUid.hashCode() + 527) * 31 + this.adGroupIndex) * 31 + this.adIndexInAdGroup) * 31 + (int) this.windowSequenceNumber) * 31 + this.nextAdGroupIndex;
    }
}
