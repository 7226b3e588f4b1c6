/*
 * Keeps one shared registry of file paths, sizes, MIME types and artwork album ids, each keyed by
 * a long id, plus one HTTP server bound to the first free port in a fixed range. Callers fill the
 * maps through the put and register methods. getMimeType works out a type once per id and caches
 * it, picking "audio/wav" when neither the extension nor the probed codec is supported.
 * startServer returns early while a server exists. stopServer closes the listening socket and each
 * open connection, waits for the server thread, then resets the port and clears three maps,
 * leaving albumIds as it is.
 */
package unnamed;

import kotlin.ResultKt;
import android.media.MediaExtractor;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

public final class StreamServerManager {

    public static final androidx.core.util.Pools.SynchronizedPool pool = new androidx.core.util.Pools.SynchronizedPool(12);

    public static volatile StreamServerManager instance;

    /**
     * File paths keyed by Long id, filled by putFilePath and emptied by stopServer.
     */
    public final ConcurrentHashMap filePaths;

    /**
     * Cached MIME types keyed by Long id: getMimeType writes them with putIfAbsent, and
     * setDefaultMimeType overwrites them.
     */
    public final ConcurrentHashMap mimeTypes;

    /**
     * Holds -1 while no server is bound; it is set only after a start succeeds.
     */
    public int port;
    public HttpServer server;

    public final ConcurrentHashMap sizes;

    /**
     * startServer tries each port from first to last, inclusive, in order.
     */
    public static final TextRange portRange = new TextRange(5000, 5010, 1);

    public StreamServerManager() {
        this.port = -1;
        this.filePaths = new ConcurrentHashMap();
        this.sizes = new ConcurrentHashMap();
        this.mimeTypes = new ConcurrentHashMap();
    }

    // Looks up the MIME type by the extension after the last dot; null if there is none.
    public static String getMimeTypeFromPath(String path) {
        int dotIndex = StringUtils.lastIndexOf(path, '.', 0, 6);
        // The extension must follow a dot that is not the last character: "song.MP3" gives "mp3",
        // while "song." gives null.
        if (dotIndex >= 0 && dotIndex != path.length() - 1) {
            Object byExtension = MimeTypes.byExtension;
            dotIndex++;
            String extension = path.substring(dotIndex);
            String lowerCase = extension.toLowerCase(Locale.ROOT);
            return (String) ((Map) byExtension).get(lowerCase);
        }
        return null;
    }

    /**
     * Returns the cached type for id if there is one; otherwise it decides from the extension and,
     * for some extensions, from the first audio codec in the file, then caches the result.
     */
    public final String getMimeType(String path, long id) {

        Long key = Long.valueOf(id);
        ConcurrentHashMap concurrentHashMap = this.mimeTypes;
        String mimeType = (String) concurrentHashMap.get(key);

        if (mimeType == null) {

            Set set = AudioFormats.supportedExtensions;
            // Text after the last dot, lowercased; it is empty when the path has no dot.
            String lowerCase = StringUtils.substringAfterLast(path, '.', "").toLowerCase(Locale.ROOT);
            boolean supportedExtension = AudioFormats.supportedExtensions.contains(lowerCase);
            boolean needsTranscoding = false;

            // Listed extensions need no transcoding, probed extensions depend on their codec, and
            // any other extension is transcoded.
            if (!supportedExtension) {

                if (AudioFormats.probedExtensions.contains(lowerCase)) {

                    // Probe the first audio track's codec; unreadable files count as supported.
                    MediaExtractor mediaExtractor = new MediaExtractor();
                    boolean codecSupported = true;

                    try {

                        mediaExtractor.setDataSource(path);
                        int trackCount = mediaExtractor.getTrackCount();

                        // Only the first track whose MIME starts with "audio/" decides; a file
                        // with no audio track stays supported.
                        for (int track = 0; track < trackCount; track++) {

                            String string = mediaExtractor.getTrackFormat(track).getString("mime");

                            if (string != null) {

                                if (StringPrefixKt.startsWith(string, "audio/", false)) {

                                    codecSupported = AudioFormats.supportedCodecs.contains(string);
                                    break;
                                }
                            }
                        }

                    } catch (Exception e) {

                        e.getMessage();

                    } finally {

                        try {
                            mediaExtractor.release();
                        } catch (Throwable releaseError) {
                            ResultKt.createFailure(releaseError);
                        }
                    }

                    // An unsupported codec makes the served type "audio/wav".
                    needsTranscoding = !codecSupported;

                } else {

                    needsTranscoding = true;
                }
            }

            if (needsTranscoding) {

                mimeType = "audio/wav";

            } else {

                mimeType = getMimeTypeFromPath(path);

                if (mimeType == null) {
                    mimeType = "application/octet-stream";
                }
            }

            // If another thread cached a type first, its value wins, so every caller sees the same
            // type for an id.
            Object putIfAbsent = concurrentHashMap.putIfAbsent(key, mimeType);
            mimeType = putIfAbsent == null ? mimeType : (String) putIfAbsent;
        }

        return mimeType;
    }

    /** Album ids by song id, for the /image/ requests (registerArtwork). */
    public final ConcurrentHashMap albumIds = new ConcurrentHashMap();

    /** The one shared manager, created on first use. */
    public static StreamServerManager getInstance() {
        // Double-checked locking on the volatile field builds at most one instance, even when
        // threads race on first use.
        StreamServerManager manager = instance;
        if (manager == null) {
            synchronized (StreamServerManager.class) {
                manager = instance;
                if (manager == null) {
                    manager = new StreamServerManager();
                    instance = manager;
                }
            }
        }
        return manager;
    }

    public final void registerArtwork(long songId, long albumId) {
        this.albumIds.put(Long.valueOf(songId), Long.valueOf(albumId));
    }

    public final int getPort() {
        return this.port;
    }

    public final void putFilePath(String str, long id) {

        this.filePaths.put(Long.valueOf(id), str);
    }

    public final void putSize(long id, long size) {

        this.sizes.put(Long.valueOf(id), Long.valueOf(size));
    }

    public final void setDefaultMimeType(long id) {

        Long valueOf = Long.valueOf(id);
        String str = "audio/wav";

        this.mimeTypes.put(valueOf, str);
    }

    public final boolean startServer() {

        // A running server makes this a no-op that still reports success.
        if (this.server != null) {
            return true;
        }

        TextRange range = portRange;
        int firstPort = range.first;
        int lastPort = range.last;

        if (firstPort <= lastPort) {

            int candidatePort = firstPort;
            while (true) {

                // Each attempt uses a fresh server; an IOException on start moves on to the next
                // port until the last one also fails.
                HttpServer httpServer = new HttpServer(this, candidatePort);

                try {
                    httpServer.start();
                    this.server = httpServer;
                    this.port = candidatePort;
                    return true;

                } catch (IOException e) {
                    e.getMessage();

                    if (candidatePort == lastPort) {
                        break;
                    }
                    candidatePort++;
                }
            }
        }
        // Reached when every port in the range failed to bind, or when the range is empty.
        Log.e("HttpServer", "Could not bind HTTP server on any port in " + portRange);
        return false;
    }

    public final void stopServer() {

        HttpServer httpServer = this.server;

        if (httpServer != null) {

            try {

                HttpServer.closeQuietly(httpServer.serverSocket);
                ConnectionTracker tracker = httpServer.connectionTracker;

                // Close from a copy of the list of open connections.
                ArrayList arrayList = new ArrayList((List) tracker.connections);

                for (Object element : arrayList) {

                    ClientConnection connection = (ClientConnection) element;
                    HttpServer.closeQuietly(connection.inputStream);
                    HttpServer.closeQuietly(connection.socket);
                }

                // Waits for the server thread to end after its socket has been closed.
                Thread thread = httpServer.serverThread;

                if (thread != null) {
                    thread.join();
                }

            } catch (Exception e) {

                HttpServer.logger.log(Level.SEVERE, "Could not stop all connections", e);
            }
        }

        // The reset runs even if closing threw or no server existed, so a later startServer binds
        // again.
        this.server = null;
        this.port = -1;
        this.filePaths.clear();
        this.sizes.clear();
        this.mimeTypes.clear();
    }
}
