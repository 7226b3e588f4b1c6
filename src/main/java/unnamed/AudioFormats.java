package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * What a cast receiver plays as served (StreamServerManager.getMimeType): files with a supported
 * extension go out as they are; those in a container of a probed extension only when their first
 * audio track has a supported codec; anything else is transcoded to WAV.
 */
public final class AudioFormats {
    public static final Set<String> supportedExtensions = new HashSet<>(Arrays.asList("mp3", "aac", "flac", "wav"));
    public static final Set<String> probedExtensions = new HashSet<>(Arrays.asList("m4a", "mp4", "ogg", "oga", "opus", "webm", "mka"));
    public static final Set<String> supportedCodecs = new HashSet<>(Arrays.asList("audio/mpeg", "audio/mp4a-latm", "audio/flac", "audio/vorbis", "audio/opus", "audio/raw"));

    private AudioFormats() {
    }
}
