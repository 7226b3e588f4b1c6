package unnamed;

/** An MP3's gapless playback values from its LAME tag: samples to trim at the start and the end. */
public final class GaplessInfo {
    public final int encoderDelay;
    public final int encoderPadding;

    public GaplessInfo(int encoderDelay, int encoderPadding) {
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
    }
}
