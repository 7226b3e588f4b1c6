package unnamed;

/**
 * What AudioKitSource.configureTrack takes from an MP3's own header over the demuxer's values:
 * the gapless info (value) and a factor for the track's duration (scale), either may be null.
 */
public final class Mp3ExtractorSffPatch {
    public final GaplessInfo value;
    public final Double scale;

    public Mp3ExtractorSffPatch(GaplessInfo value, Double scale) {
        this.value = value;
        this.scale = scale;
    }
}
