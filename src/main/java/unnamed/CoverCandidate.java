/*
 * Immutable value object for one candidate cover image, holding seven strings: id, full and
 * thumbnail URLs, display label, size text, source and release MBID. Equality and hashing cover
 * all seven fields, so two candidates with the same contents count as the same entry.
 * writeToParcel writes the seven strings in a fixed order, and CREATOR has to read them back in
 * that same order to rebuild an instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

public final class CoverCandidate implements Parcelable {
    public final String id;
    public final String url;
    public final String thumbnailUrl;
    public final String label;
    public final String size;
    public final String source;
    public final String releaseMbid;

    /**
     * Used by the Parcelable machinery to rebuild instances; its reads must match the seven-string
     * order of writeToParcel.
     */
    public static final Creator<CoverCandidate> CREATOR = new CandidateCreator(14);

    public CoverCandidate(String id, String url, String thumbnailUrl, String label, String size, String source, String releaseMbid) {
        this.id = id;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.label = label;
        this.size = size;
        this.source = source;
        this.releaseMbid = releaseMbid;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Same reference short-circuits to true, any non-CoverCandidate is unequal, and otherwise the
     * fields are compared in declaration order until the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CoverCandidate)) return false;
        CoverCandidate coverCandidate = (CoverCandidate) other;
        return RuntimeChecks.areEqual(id, coverCandidate.id) &&
                RuntimeChecks.areEqual(url, coverCandidate.url) &&
                RuntimeChecks.areEqual(thumbnailUrl, coverCandidate.thumbnailUrl) &&
                RuntimeChecks.areEqual(label, coverCandidate.label) &&
                RuntimeChecks.areEqual(size, coverCandidate.size) &&
                RuntimeChecks.areEqual(source, coverCandidate.source) &&
                RuntimeChecks.areEqual(releaseMbid, coverCandidate.releaseMbid);
    }

    /**
     * Starts from id's hash times 31, folds in the five middle fields through hashStep, then adds
     * releaseMbid's hash; id and releaseMbid are dereferenced directly, so both must be non-null
     * here.
     */
    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        result = InlineHelpers.hashStep(url, result, 31);
        result = InlineHelpers.hashStep(thumbnailUrl, result, 31);
        result = InlineHelpers.hashStep(label, result, 31);
        result = InlineHelpers.hashStep(size, result, 31);
        result = InlineHelpers.hashStep(source, result, 31);
        return releaseMbid.hashCode() + result;
    }

    /**
     * Produces the form CoverCandidate(id=..., url=..., thumbnailUrl=..., label=..., size=...,
     * source=..., releaseMbid=...).
     */
    @Override
    public final String toString() {
        StringBuilder s = InlineHelpers.builderOf("CoverCandidate(id=", id, ", url=", url, ", thumbnailUrl=");
        InlineHelpers.appendPairs(s, thumbnailUrl, ", label=", label, ", size=");
        InlineHelpers.appendPairs(s, size, ", source=", source, ", releaseMbid=");
        return InlineHelpers.finishString(s, releaseMbid, ")");
    }

    /**
     * The flags argument is not used; the write order here is the contract CREATOR reads against.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(url);
        out.writeString(thumbnailUrl);
        out.writeString(label);
        out.writeString(size);
        out.writeString(source);
        out.writeString(releaseMbid);
    }
}
