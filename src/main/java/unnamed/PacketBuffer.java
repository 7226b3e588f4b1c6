package unnamed;

/**
 * One demuxed packet on its way from AudioKitSource's reader thread to its sample stream: the
 * bytes (size of them valid), the presentation time, the seek generation it follows and whether
 * it marks the end of the stream.
 */
public final class PacketBuffer {
    public byte[] data;
    public int size;
    public long ptsUs;
    public int generation;
    public boolean endOfStream;
}
