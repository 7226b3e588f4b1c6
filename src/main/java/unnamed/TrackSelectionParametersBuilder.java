/*
 * Mutable counterpart of TrackSelectionParameters whose public fields are assigned directly and
 * then read by the TrackSelectionParameters constructor. The no-argument constructor sets caps to
 * Integer.MAX_VALUE, allows mixed MIME types, uses empty preference lists and creates a fresh map
 * and set. copyFrom loads an existing parameter set so it can be changed and rebuilt.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class TrackSelectionParametersBuilder {
    /**
     * There are no setters; callers assign these fields before passing the builder to the
     * TrackSelectionParameters constructor.
     */
    public int maxVideoWidth;
    public int maxVideoHeight;
    public int maxVideoFrameRate;
    public int maxVideoBitrate;
    public int maxAudioBitrate;
    public int maxAudioChannelCount;
    public boolean allowVideoMixedMimeTypes;
    public boolean allowAudioMixedMimeTypes;
    public ImmutableList preferredTextLanguages;
    public ImmutableList preferredAudioLanguages;
    public ImmutableList preferredAudioMimeTypes;
    public ImmutableList preferredVideoMimeTypes;
    public int viewportWidth;
    public int viewportHeight;
    public DefaultAudioOffloadPreferences audioOffloadPreferences;
    public boolean viewportOrientationMayChange;
    /**
     * These stay mutable here, and the TrackSelectionParameters constructor turns them into
     * PeriodMap and Charsets2 values.
     */
    public HashMap overrides;
    public HashSet disabledTrackTypes;
    public ImmutableList preferredTextRoleFlags;
    public ImmutableList preferredAudioRoleFlags;
    public ImmutableList preferredVideoRoleFlags;
    public ImmutableList preferredTextMimeTypes;

    public TrackSelectionParametersBuilder() {
        // All six caps and both viewport sizes start at Integer.MAX_VALUE.
        this.maxVideoWidth = Integer.MAX_VALUE;
        this.maxVideoHeight = Integer.MAX_VALUE;
        this.maxVideoFrameRate = Integer.MAX_VALUE;
        this.maxVideoBitrate = Integer.MAX_VALUE;
        this.maxAudioBitrate = Integer.MAX_VALUE;
        this.maxAudioChannelCount = Integer.MAX_VALUE;
        this.allowVideoMixedMimeTypes = true;
        this.allowAudioMixedMimeTypes = true;
        // Every preference list starts as the same ArrayImmutableList.EMPTY instance.
        ArrayImmutableList emptyList = ArrayImmutableList.EMPTY;
        this.preferredAudioLanguages = emptyList;
        this.preferredTextLanguages = emptyList;
        this.preferredAudioMimeTypes = emptyList;
        this.preferredVideoMimeTypes = emptyList;
        this.preferredTextRoleFlags = emptyList;
        this.viewportWidth = Integer.MAX_VALUE;
        this.viewportHeight = Integer.MAX_VALUE;
        this.preferredAudioRoleFlags = emptyList;
        this.audioOffloadPreferences = DefaultAudioOffloadPreferences.INSTANCE;
        this.preferredVideoRoleFlags = emptyList;
        this.viewportOrientationMayChange = true;
        this.preferredTextMimeTypes = emptyList;
        // Each builder made here gets its own map and set, so edits through one builder do not
        // show up in another.
        this.overrides = new HashMap();
        this.disabledTrackTypes = new HashSet();
    }

    /**
     * Overwrites all twenty-two fields from the given parameters. The lists and the offload
     * preferences are shared by reference, while disabledTrackTypes and overrides are copied into
     * new HashSet and HashMap instances. Edits to this builder's set and map therefore never reach
     * the source parameters.
     */
    public final void copyFrom(TrackSelectionParameters trackSelectionParameters) {
        this.maxVideoWidth = trackSelectionParameters.maxVideoWidth;
        this.maxVideoHeight = trackSelectionParameters.maxVideoHeight;
        this.maxVideoFrameRate = trackSelectionParameters.maxVideoFrameRate;
        this.maxVideoBitrate = trackSelectionParameters.maxVideoBitrate;
        this.maxAudioBitrate = trackSelectionParameters.maxAudioBitrate;
        this.maxAudioChannelCount = trackSelectionParameters.maxAudioChannelCount;
        this.allowVideoMixedMimeTypes = trackSelectionParameters.allowVideoMixedMimeTypes;
        this.allowAudioMixedMimeTypes = trackSelectionParameters.allowAudioMixedMimeTypes;
        this.preferredTextLanguages = trackSelectionParameters.preferredTextLanguages;
        this.preferredAudioLanguages = trackSelectionParameters.preferredAudioLanguages;
        this.preferredAudioMimeTypes = trackSelectionParameters.preferredAudioMimeTypes;
        this.preferredVideoMimeTypes = trackSelectionParameters.preferredVideoMimeTypes;
        this.preferredTextRoleFlags = trackSelectionParameters.preferredTextRoleFlags;
        this.viewportWidth = trackSelectionParameters.viewportWidth;
        this.viewportHeight = trackSelectionParameters.viewportHeight;
        this.preferredAudioRoleFlags = trackSelectionParameters.preferredAudioRoleFlags;
        this.audioOffloadPreferences = trackSelectionParameters.audioOffloadPreferences;
        this.preferredVideoRoleFlags = trackSelectionParameters.preferredVideoRoleFlags;
        this.viewportOrientationMayChange = trackSelectionParameters.viewportOrientationMayChange;
        this.preferredTextMimeTypes = trackSelectionParameters.preferredTextMimeTypes;
        // Both source collections must be non-null, because the HashSet and HashMap copy
        // constructors throw a NullPointerException on null.
        this.disabledTrackTypes = new HashSet(trackSelectionParameters.disabledTrackTypes);
        this.overrides = new HashMap(trackSelectionParameters.overrides);
    }

    // Leaves every field at its Java default.
    public TrackSelectionParametersBuilder(int i) {}
}
