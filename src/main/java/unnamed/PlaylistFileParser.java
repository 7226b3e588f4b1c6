/*
 * Reads a playlist file into a list, choosing a parser from the file's extension. The extension
 * comes from the MIME type for content URIs and from the path otherwise. The parser map is built
 * lazily on first use and then reused. Any failure, checked or not, leaves parseFile as the
 * original throwable.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public abstract class PlaylistFileParser {
    /**
     * Built once, on first access and under a lock, then shared by all calls.
     */
    public static final SynchronizedLazy parsersLazy = new SynchronizedLazy(new ApiProvider(1));

    // Picks a parser by the file extension; failures are rethrown unchecked.
    public static List parseFile(Context context, Uri uri) {
        try {
            Map map = (Map) parsersLazy.getValue();
            String str;
            // Content URIs carry no usable extension in their path, so the resolver's MIME type is
            // mapped back to one.
            if (StringPrefixKt.startsWith(uri.getScheme(), "content", false)) {
                str = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            } else {
                String path = uri.getPath();
                str = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(path != null ? new File(path) : null).toString());
            }
            // An extension with no registered parser, or no extension at all, ends in an
            // exception.
            PlaylistParser playlistParser2 = (PlaylistParser) map.get(str);
            if (playlistParser2 != null) {
                InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                if (openInputStream != null) {
                    List parse;
                    try {
                        parse = playlistParser2.parse(openInputStream);
                    } catch (Throwable th) {
                        // Closes the stream while keeping the parse error as the primary one, then
                        // rethrows it.
                        KotlinHelpers.closeFinally(openInputStream, th);
                        throw th;
                    }
                    openInputStream.close();
                    return parse;
                } else {
                    throw new IOException("File is null or can't read.");
                }
            } else {
                throw new Exception("No parser found for the file");
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, so callers may receive a checked IOException that the signature
            // doesn't declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast lets a checked throwable pass as unchecked; this method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
