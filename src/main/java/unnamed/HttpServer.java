/*
 * Serves a Cast device over plain HTTP/1.1. start binds the port and runs an accept loop that
 * gives each client socket to a daemon worker thread through a ClientConnection, which is first
 * added to connectionTracker. answer reads one request line and its headers, keeping a single
 * Range header. It resolves /audio/{id} or /image/{id} to a Body through the manager's filePaths
 * and albumIds maps, then writes the status, the headers and the requested slice of the stream.
 * Every response carries Connection: close, and the body stream is closed once the response is
 * written or fails.
 */
package unnamed;

import android.content.ContentUris;
import android.net.Uri;

import com.pelvefen.audiokit.PcmDecodeSession;
import com.pelvefen.music.App;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The local HTTP server from which a Cast device fetches what it plays: GET or HEAD /audio/{id}
 * (the registered file, or WAV decoded from it when its type is audio/wav) and /image/{id} (the
 * song's album art), with byte ranges.
 */
public final class HttpServer {
    public static final Logger logger = Logger.getLogger("HttpServer");

    public final StreamServerManager manager;
    public final int port;
    public final ConnectionTracker connectionTracker = new ConnectionTracker();
    public ServerSocket serverSocket;
    public Thread serverThread;

    public HttpServer(StreamServerManager manager, int port) {
        this.manager = manager;
        this.port = port;
    }

    /**
     * Never throws: null is ignored and an IOException is only logged at FINE, so cleanup paths
     * can call it without guarding.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            logger.log(Level.FINE, "Could not close", e);
        }
    }

    /** Binds the port (an IOException if it is taken) and accepts clients on a thread of its own. */
    public void start() throws IOException {
        ServerSocket socket = new ServerSocket();
        // Set before bind, where it takes effect, so a restart can rebind the port while earlier
        // connections linger in TIME_WAIT.
        socket.setReuseAddress(true);
        try {
            socket.bind(new InetSocketAddress(this.port));
        } catch (IOException e) {
            // The unbound socket is closed before the error is rethrown, so serverSocket stays
            // unset and no thread starts.
            closeQuietly(socket);
            throw e;
        }
        this.serverSocket = socket;
        Thread thread = new Thread(() -> {
            // The loop ends once the socket is closed elsewhere; accept then throws, and that
            // exception is not logged because the socket is already closed.
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    ClientConnection connection = new ClientConnection(this, client, client.getInputStream());
                    this.connectionTracker.connections.add(connection);
                    Thread worker = new Thread(connection, "HttpServer client");
                    // Workers are daemons, so open client connections do not keep the process
                    // alive.
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    if (!socket.isClosed()) {
                        logger.log(Level.FINE, "Accept failed", e);
                    }
                }
            }
        }, "HttpServer " + this.port);
        thread.setDaemon(true);
        this.serverThread = thread;
        thread.start();
    }

    /** Reads one request from the connection and writes its response. */
    public void answer(ClientConnection connection) throws IOException {
        // A null request line means the client closed the stream before sending anything, so
        // nothing is written.
        String requestLine = readLine(connection.inputStream);
        if (requestLine == null) {
            return;
        }
        // The defaults describe the whole body: start 0, end -1 for an open end, and suffix -1 for
        // no suffix range.
        long rangeStart = 0;
        long rangeEnd = -1;
        long suffix = -1;
        boolean ranged = false;
        String line;
        // Headers are read up to the blank line. Only Range is kept, with its name matched
        // case-insensitively, and a range list containing a comma is ignored.
        while ((line = readLine(connection.inputStream)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Range")) {
                String value = line.substring(colon + 1).trim();
                if (value.startsWith("bytes=") && value.indexOf(',') < 0 && value.indexOf('-') >= 0) {
                    // The limit -1 keeps an empty trailing part, so bytes=500- gives ["500", ""]
                    // (an open end) and bytes=-200 gives ["", "200"] (the last 200 bytes).
                    String[] bounds = value.substring(6).split("-", -1);
                    try {
                        if (bounds[0].isEmpty()) {
                            suffix = Long.parseLong(bounds[1].trim());
                        } else {
                            rangeStart = Long.parseLong(bounds[0].trim());
                            if (!bounds[1].isEmpty()) {
                                rangeEnd = Long.parseLong(bounds[1].trim());
                            }
                        }
                        ranged = true;
                    } catch (NumberFormatException e) {
                        // A bad number clears ranged, so the reply is a 200 without Content-Range.
                        ranged = false;
                    }
                }
            }
        }
        // Split on single spaces, so "GET /audio/42 HTTP/1.1" gives the method, the target and the
        // version.
        String[] parts = requestLine.split(" ");
        OutputStream out = new BufferedOutputStream(connection.socket.getOutputStream());
        if (parts.length < 2 || !(parts[0].equals("GET") || parts[0].equals("HEAD"))) {
            writeStatus(out, 405, "Method Not Allowed");
            return;
        }
        boolean head = parts[0].equals("HEAD");
        // Uri.parse leaves any query string out of the path, and splitting "/audio/42" on '/'
        // yields ["", "audio", "42"], so exactly three segments are required, with the id at index
        // 2.
        String path = Uri.parse(parts[1]).getPath();
        String[] segments = path == null ? new String[0] : path.split("/");
        long id;
        try {
            id = segments.length == 3 ? Long.parseLong(segments[2]) : -1;
        } catch (NumberFormatException e) {
            // A non-numeric id leaves body null, which becomes a 404.
            id = -1;
        }
        Body body = null;
        if (id >= 0 && segments[1].equals("audio")) {
            body = audio(id);
        } else if (id >= 0 && segments[1].equals("image")) {
            body = image(id);
        }
        if (body == null) {
            writeStatus(out, 404, "Not Found");
            return;
        }
        try {
            long length = body.length;
            // A suffix range counts back from the end: with length 1000 and bytes=-200, rangeStart
            // becomes 800, and a suffix larger than the length starts at 0.
            if (suffix >= 0 && length >= 0) {
                rangeStart = Math.max(0, length - suffix);
            }
            // Checked only when the length is known: a start at or past the end, or an end before
            // the start, gets a 416 with the total size in Content-Range.
            if (ranged && length >= 0 && (rangeStart >= length || rangeEnd >= 0 && rangeEnd < rangeStart)) {
                out.write(("HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + length
                        + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.flush();
                return;
            }
            // last is the inclusive final byte, clamped to length - 1. For example, length 1000
            // with bytes=800- gives last 999 and Content-Length 200. When the length is unknown,
            // no Content-Length or Content-Range header is written.
            long last = length < 0 ? -1 : (rangeEnd < 0 || rangeEnd >= length ? length - 1 : rangeEnd);
            StringBuilder headers = new StringBuilder();
            headers.append(ranged ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
            headers.append("Content-Type: ").append(body.mimeType).append("\r\n");
            headers.append("Accept-Ranges: bytes\r\n");
            if (length >= 0) {
                headers.append("Content-Length: ").append(last - rangeStart + 1).append("\r\n");
                if (ranged) {
                    headers.append("Content-Range: bytes ").append(rangeStart).append('-').append(last)
                            .append('/').append(length).append("\r\n");
                }
            }
            headers.append("Connection: close\r\n\r\n");
            out.write(headers.toString().getBytes(StandardCharsets.US_ASCII));
            // HEAD gets the same headers without a body. Otherwise the stream moves to rangeStart
            // and last - rangeStart + 1 bytes are copied, or the whole rest of the stream when the
            // length is unknown.
            if (!head) {
                body.skipTo(rangeStart);
                copy(body.stream, out, length < 0 ? -1 : last - rangeStart + 1);
            }
            out.flush();
        } finally {
            // Runs even when writing fails, for example when the client drops the connection
            // mid-transfer.
            closeQuietly(body.stream);
        }
    }

    /** The song's file as it is, or decoded to WAV when the server gives it the type audio/wav. */
    private Body audio(long id) throws IOException {
        // Only ids in the manager's filePaths whose file exists are served; anything else becomes
        // a 404.
        String path = (String) this.manager.filePaths.get(id);
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        String mimeType = this.manager.getMimeType(path, id);
        // Decoding is needed only when the chosen type is audio/wav but the file does not end in
        // .wav.
        if (mimeType.equals("audio/wav") && !path.toLowerCase(Locale.ROOT).endsWith(".wav")) {
            PcmDecodeSession session = PcmDecodeSession.openPath(path);
            if (session == null) {
                return null;
            }
            // The data is 16-bit PCM, so each frame takes two bytes per channel: stereo gives 4
            // bytes, and 1000 frames give 4000 data bytes. A frame count of zero or less gives a
            // data size of 0.
            int frameSize = session.getChannelCount() * 2;
            long frames = session.getTotalFrames();
            long dataBytes = frames > 0 ? frames * frameSize : 0;
            PcmWavInputStream wav = new PcmWavInputStream(session,
                    wavHeader(session.getSampleRate(), session.getChannelCount(), dataBytes), dataBytes, frameSize);
            // The advertised length is the 44-byte header plus the PCM data, so byte ranges index
            // into the header and data together.
            return new Body(wav, 44 + dataBytes, mimeType);
        }
        File file = new File(path);
        this.manager.putSize(id, file.length());
        return new Body(new FileInputStream(file), file.length(), mimeType);
    }

    /** The album art of the song's album, from the media index. */
    private Body image(long id) {
        Object albumId = this.manager.albumIds.get(id);
        if (albumId == null) {
            return null;
        }
        Uri uri = ContentUris.withAppendedId(SongUtils.ALBUM_ART_URI, (Long) albumId);
        try {
            InputStream stream = App.instance.getContentResolver().openInputStream(uri);
            // Length -1 marks an unknown size, so the response has no Content-Length and the whole
            // stream is sent. A null stream or any failure to open it becomes a 404.
            return stream == null ? null : new Body(stream, -1, "image/jpeg");
        } catch (Exception e) {
            return null;
        }
    }

    /** The 44-byte header of 16-bit PCM WAV data. */
    static byte[] wavHeader(int sampleRate, int channels, long dataBytes) {
        // RIFF fields are little-endian.
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts the bytes after this field: the 36 remaining header bytes plus the
        // data.
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt((int) (36 + dataBytes));
        header.put("WAVE".getBytes(StandardCharsets.US_ASCII)).put("fmt ".getBytes(StandardCharsets.US_ASCII));
        // The fmt chunk holds 16 bytes: format 1 (PCM), the channels, the sample rate, byte rate =
        // rate × channels × 2, block align = channels × 2 and 16 bits per sample. For example,
        // 44100 Hz stereo gives a byte rate of 176400 and a block align of 4.
        header.putInt(16).putShort((short) 1).putShort((short) channels).putInt(sampleRate)
                .putInt(sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        header.put("data".getBytes(StandardCharsets.US_ASCII)).putInt((int) dataBytes);
        return header.array();
    }

    /**
     * A negative count copies until end of stream. Otherwise no read asks for more than is left,
     * so nothing past the range is written, and an early end of stream just stops the copy.
     */
    private static void copy(InputStream in, OutputStream out, long count) throws IOException {
        byte[] buffer = new byte[32768];
        long left = count;
        while (count < 0 || left > 0) {
            int n = in.read(buffer, 0, count < 0 ? buffer.length : (int) Math.min(buffer.length, left));
            if (n < 0) {
                break;
            }
            out.write(buffer, 0, n);
            left -= n;
        }
    }

    /**
     * A reply with an empty body, flushed at once because the connection closes after it.
     */
    private static void writeStatus(OutputStream out, int code, String reason) throws IOException {
        out.write(("HTTP/1.1 " + code + " " + reason + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }

    /**
     * Reads one byte at a time up to '\n' and drops a trailing '\r'. Each byte maps straight to a
     * char, which suits ASCII header lines. At end of stream it returns the partial line, or null
     * if nothing was read.
     */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                int end = line.length();
                return end > 0 && line.charAt(end - 1) == '\r' ? line.substring(0, end - 1) : line.toString();
            }
            line.append((char) c);
        }
        return line.length() == 0 ? null : line.toString();
    }

    /** What a request gets: its stream, its length (-1 when unknown) and its type. */
    private static final class Body {
        final InputStream stream;
        final long length;
        final String mimeType;

        Body(InputStream stream, long length, String mimeType) {
            this.stream = stream;
            this.length = length;
            this.mimeType = mimeType;
        }

        /**
         * A decoded WAV stream has its position set directly. Other streams skip forward and stop
         * early when skip makes no progress, so an offset past a short stream leaves reading at
         * its end.
         */
        void skipTo(long offset) throws IOException {
            if (this.stream instanceof PcmWavInputStream) {
                ((PcmWavInputStream) this.stream).position = offset;
                return;
            }
            long left = offset;
            while (left > 0) {
                long skipped = this.stream.skip(left);
                if (skipped <= 0) {
                    break;
                }
                left -= skipped;
            }
        }
    }
}
