/*
 * Fills one static HashMap once, at class load, from fourteen extension-to-type pairs. Callers
 * look types up by extension.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** MIME types the stream server sends for audio files, by lower-case file extension. */
public final class MimeTypes {
    /**
     * Keys are lower-case without a dot, so "MP3" or ".mp3" finds nothing.
     */
    public static final Map<String, String> byExtension = new HashMap<>();

    static {
        byExtension.put("mp3", "audio/mpeg");
        byExtension.put("m4a", "audio/mp4");
        byExtension.put("mp4", "audio/mp4");
        byExtension.put("aac", "audio/aac");
        byExtension.put("flac", "audio/flac");
        byExtension.put("wav", "audio/wav");
        byExtension.put("ogg", "audio/ogg");
        // Several extensions share a type: oga with ogg, and m4a with mp4.
        byExtension.put("oga", "audio/ogg");
        byExtension.put("opus", "audio/opus");
        byExtension.put("webm", "audio/webm");
        byExtension.put("mka", "audio/x-matroska");
        byExtension.put("wma", "audio/x-ms-wma");
        byExtension.put("amr", "audio/amr");
        byExtension.put("3gp", "audio/3gpp");
    }
}
