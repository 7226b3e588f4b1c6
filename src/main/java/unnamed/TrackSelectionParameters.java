/*
 * Immutable snapshot of track-selection limits and preferences: video size, frame rate and bitrate
 * caps, audio limits, viewport size, preferred languages, MIME types and role flags, per-period
 * overrides and disabled track types. Instances are built from a TrackSelectionParametersBuilder,
 * whose fields the constructor reads one by one. TrackSelectionParametersBuilder.copyFrom turns an
 * instance back into a builder for editing. equals and hashCode cover the same twenty-two fields,
 * so parameter sets with equal settings are equal and hash alike.
 */
package unnamed;

public class TrackSelectionParameters {

    static {
        TrackSelectionParametersBuilder trackSelectionParametersBuilder = new TrackSelectionParametersBuilder();
        new TrackSelectionParameters(trackSelectionParametersBuilder);
        Bootstrap.init(1);
        Bootstrap.init(2);
        Bootstrap.init(3);
        Bootstrap.init(4);
        ObfuscationHelpers.checkValues(5, 6, 7, 8, 9);
        ObfuscationHelpers.checkValues(10, 11, 12, 13, 14);
        ObfuscationHelpers.checkValues(15, 16, 17, 18, 19);
        ObfuscationHelpers.checkValues(20, 21, 22, 23, 24);
        ObfuscationHelpers.checkValues(25, 26, 27, 28, 29);
        ObfuscationHelpers.checkValues(30, 31, 32, 33, 34);
        Bootstrap.init(35);
        Bootstrap.init(36);
        Bootstrap.init(37);
        Bootstrap.init(38);
    }

    /**
     * The six caps come from the builder, where they default to Integer.MAX_VALUE.
     */
    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final int maxVideoFrameRate;
    public final int maxVideoBitrate;
    public final int maxAudioBitrate;
    public final int maxAudioChannelCount;
    public final boolean allowVideoMixedMimeTypes;
    public final boolean allowAudioMixedMimeTypes;
    /**
     * The ImmutableList fields are taken from the builder by reference, and by default all of them
     * are the shared ArrayImmutableList.EMPTY.
     */
    public final ImmutableList preferredTextLanguages;
    public final ImmutableList preferredAudioLanguages;
    public final ImmutableList preferredAudioMimeTypes;
    public final ImmutableList preferredVideoMimeTypes;
    /**
     * Viewport width and height default to Integer.MAX_VALUE in the builder, and
     * viewportOrientationMayChange defaults to true.
     */
    public final int viewportWidth;
    public final int viewportHeight;
    /**
     * Any two non-null values of this final class are equal and hash to the same constant, so this
     * field never makes two parameter sets differ.
     */
    public final DefaultAudioOffloadPreferences audioOffloadPreferences;
    public final boolean viewportOrientationMayChange;
    public final PeriodMap overrides;
    public final Charsets2 disabledTrackTypes;
    public final ImmutableList preferredTextRoleFlags;
    public final ImmutableList preferredAudioRoleFlags;
    public final ImmutableList preferredVideoRoleFlags;
    public final ImmutableList preferredTextMimeTypes;

    /**
     * The builder's disabledTrackTypes must be non-null because toArray is called on it. The
     * builder's no-argument constructor ensures this; its int constructor does not.
     */
    public TrackSelectionParameters(TrackSelectionParametersBuilder trackSelectionParametersBuilder) {
        this.maxVideoWidth = trackSelectionParametersBuilder.maxVideoWidth;
        this.maxVideoHeight = trackSelectionParametersBuilder.maxVideoHeight;
        this.maxVideoFrameRate = trackSelectionParametersBuilder.maxVideoFrameRate;
        this.maxVideoBitrate = trackSelectionParametersBuilder.maxVideoBitrate;
        this.maxAudioBitrate = trackSelectionParametersBuilder.maxAudioBitrate;
        this.maxAudioChannelCount = trackSelectionParametersBuilder.maxAudioChannelCount;
        this.allowVideoMixedMimeTypes = trackSelectionParametersBuilder.allowVideoMixedMimeTypes;
        this.allowAudioMixedMimeTypes = trackSelectionParametersBuilder.allowAudioMixedMimeTypes;
        this.preferredTextLanguages = trackSelectionParametersBuilder.preferredTextLanguages;
        this.preferredAudioLanguages = trackSelectionParametersBuilder.preferredAudioLanguages;
        this.preferredAudioMimeTypes = trackSelectionParametersBuilder.preferredAudioMimeTypes;
        this.preferredVideoMimeTypes = trackSelectionParametersBuilder.preferredVideoMimeTypes;
        this.viewportWidth = trackSelectionParametersBuilder.viewportWidth;
        this.preferredTextRoleFlags = trackSelectionParametersBuilder.preferredTextRoleFlags;
        this.viewportHeight = trackSelectionParametersBuilder.viewportHeight;
        this.preferredAudioRoleFlags = trackSelectionParametersBuilder.preferredAudioRoleFlags;
        this.audioOffloadPreferences = trackSelectionParametersBuilder.audioOffloadPreferences;
        this.preferredVideoRoleFlags = trackSelectionParametersBuilder.preferredVideoRoleFlags;
        this.viewportOrientationMayChange = trackSelectionParametersBuilder.viewportOrientationMayChange;
        this.preferredTextMimeTypes = trackSelectionParametersBuilder.preferredTextMimeTypes;
        this.overrides = PeriodMap.copyOf(trackSelectionParametersBuilder.overrides);
        // toArray yields a fresh array, so later changes to the builder's HashSet are not seen
        // through this field.
        Object[] array = trackSelectionParametersBuilder.disabledTrackTypes.toArray();
        this.disabledTrackTypes = Charsets2.fromArray(array.length, array);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass is used rather than instanceof, so a subclass instance is never equal to a
        // plain TrackSelectionParameters.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) obj;
        // Compares all twenty-two fields: scalars with ==, and the lists, the map, the set and the
        // offload preferences with equals, so none of those reference fields may be null on this
        // side.
        return this.maxVideoWidth == trackSelectionParameters.maxVideoWidth && this.maxVideoHeight == trackSelectionParameters.maxVideoHeight && this.maxVideoFrameRate == trackSelectionParameters.maxVideoFrameRate && this.maxVideoBitrate == trackSelectionParameters.maxVideoBitrate && this.allowAudioMixedMimeTypes == trackSelectionParameters.allowAudioMixedMimeTypes && this.maxAudioBitrate == trackSelectionParameters.maxAudioBitrate && this.maxAudioChannelCount == trackSelectionParameters.maxAudioChannelCount && this.allowVideoMixedMimeTypes == trackSelectionParameters.allowVideoMixedMimeTypes && this.preferredAudioLanguages.equals(trackSelectionParameters.preferredAudioLanguages) && this.preferredTextLanguages.equals(trackSelectionParameters.preferredTextLanguages) && this.preferredAudioMimeTypes.equals(trackSelectionParameters.preferredAudioMimeTypes) && this.preferredVideoMimeTypes.equals(trackSelectionParameters.preferredVideoMimeTypes) && this.viewportWidth == trackSelectionParameters.viewportWidth && this.preferredTextRoleFlags.equals(trackSelectionParameters.preferredTextRoleFlags) && this.viewportHeight == trackSelectionParameters.viewportHeight && this.preferredAudioRoleFlags.equals(trackSelectionParameters.preferredAudioRoleFlags) && this.audioOffloadPreferences.equals(trackSelectionParameters.audioOffloadPreferences) && this.preferredTextMimeTypes.equals(trackSelectionParameters.preferredTextMimeTypes) && this.preferredVideoRoleFlags.equals(trackSelectionParameters.preferredVideoRoleFlags) && this.viewportOrientationMayChange == trackSelectionParameters.viewportOrientationMayChange && this.overrides.equals(trackSelectionParameters.overrides) && this.disabledTrackTypes.equals(trackSelectionParameters.disabledTrackTypes);
    }

    /**
     * The hash is not cached, so each call recomputes it over all the lists and the map.
     */
    public int hashCode() {
        // The arithmetic is int and wraps silently. With builder defaults, maxVideoWidth + 31 is
        // Integer.MAX_VALUE + 31, which wraps to -2147483618 before the first multiply.
        int hash = ((((((((this.maxVideoWidth + 31) * 31 + this.maxVideoHeight) * 31 + this.maxVideoFrameRate) * 31 + this.maxVideoBitrate) * 28629151 + (this.allowAudioMixedMimeTypes ? 1 : 0)) * 31 + this.maxAudioBitrate) * 31 + this.maxAudioChannelCount) * 31 + (this.allowVideoMixedMimeTypes ? 1 : 0)) * 31;
        // Each following line folds one or more further fields into hash; together they use the
        // same twenty-two fields that equals compares.
        hash = (this.preferredAudioLanguages.hashCode() + hash) * 31;
        hash = (this.preferredTextLanguages.hashCode() + hash) * 31;
        hash = (this.preferredAudioMimeTypes.hashCode() + hash) * 961;
        hash = ((this.preferredVideoMimeTypes.hashCode() + hash) * 961 + this.viewportWidth) * 31;
        hash = ((this.preferredTextRoleFlags.hashCode() + hash) * 31 + this.viewportHeight) * 31;
        hash = (this.preferredAudioRoleFlags.hashCode() + hash) * 31;
        hash = ((this.preferredVideoRoleFlags.hashCode() + (hash + this.audioOffloadPreferences.hashCode()) * 961) * 961 + (this.viewportOrientationMayChange ? 1 : 0)) * 31;
        hash = (this.preferredTextMimeTypes.hashCode() + hash) * 887503681;
        hash = (this.overrides.hashCode() + hash) * 31;
        return this.disabledTrackTypes.hashCode() + hash;
    }
}
