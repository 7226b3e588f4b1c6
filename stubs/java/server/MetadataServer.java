package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Replacement, on this machine, for the online music-metadata services that the app's clients call
 * (iTunes Search, MusicBrainz, Deezer and the Cover Art Archive), which can't be had here. It
 * searches its own small catalog (stubs/metadata/catalog.tsv, one recording a line) and answers in
 * each service's JSON; covers are solid images in each release's colour. A request's first path
 * segment is the service's host name: the app's HTTP clients send there when the system property
 * {@link #PROPERTY} names this server (HttpClientFactory).
 */
public final class MetadataServer {
    public static final String PROPERTY = "music.api.server";

    private final List<String[]> catalog = new ArrayList<>();
    private final HttpServer http;

    public MetadataServer(File catalogFile) throws IOException {
        for (String line : Files.readAllLines(catalogFile.toPath(), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && !line.isBlank()) catalog.add(line.split("\t"));
        }
        http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The base URL the clients are pointed at, such as http://localhost:41234/. */
    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10;
        Matcher cover = Pattern.compile("/(?:coverartarchive\\.org/release|cover)/([^/]+?)(?:/front|\\.png)").matcher(path);
        if (cover.matches()) {
            String[] release = catalog.stream().filter(r -> r[8].equals(cover.group(1))).findFirst().orElse(null);
            if (release == null) send(exchange, 404, "text/plain", new byte[0]);
            else send(exchange, 200, "image/png", image(Color.decode(release[9])));
        } else if (path.startsWith("/itunes.apple.com/search")) {
            boolean albums = "album".equals(query.get("entity"));
            List<String> results = new ArrayList<>();
            for (String[] r : albums ? releases(words(query.get("term"))) : recordings(words(query.get("term")))) {
                if (results.size() == limit) break;
                results.add(albums
                        ? obj("artistName", r[1], "collectionName", r[2], "artworkUrl100", url() + "cover/" + r[8] + ".png")
                        : obj("trackName", r[0], "artistName", r[1], "collectionName", r[2], "releaseDate", r[4] + "-01-01T00:00:00Z",
                                "trackNumber", Integer.valueOf(r[5]), "discNumber", Integer.valueOf(r[6]), "primaryGenreName", r[7],
                                "artworkUrl100", url() + "cover/" + r[8] + ".png"));
            }
            json(exchange, "{\"resultCount\":" + results.size() + ",\"results\":[" + String.join(",", results) + "]}");
        } else if (path.startsWith("/musicbrainz.org/ws/2/recording")) {
            List<String> results = new ArrayList<>();
            for (String[] r : lucene(query.get("query"), false)) {
                if (results.size() == limit) break;
                results.add(obj("id", r[8] + "/" + r[5], "title", r[0], "artist-credit", "[" + credit(r[1]) + "]",
                        "releases", "[" + release(r) + "]"));
            }
            json(exchange, "{\"recordings\":[" + String.join(",", results) + "]}");
        } else if (path.startsWith("/musicbrainz.org/ws/2/release")) {
            List<String> results = new ArrayList<>();
            for (String[] r : lucene(query.get("query"), true)) if (results.size() < limit) results.add(release(r));
            json(exchange, "{\"releases\":[" + String.join(",", results) + "]}");
        } else if (path.startsWith("/api.deezer.com/search/album")) {
            List<String> results = new ArrayList<>();
            for (String[] r : releases(words(query.get("q")))) {
                String image = url() + "cover/" + r[8] + ".png";
                if (results.size() < limit) results.add(obj("id", (long) r[8].hashCode() & 0xffffffL, "title", r[2],
                        "artist", obj("name", r[3]), "cover_medium", image, "cover_big", image, "cover_xl", image));
            }
            json(exchange, "{\"data\":[" + String.join(",", results) + "],\"total\":" + results.size() + "}");
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** The recordings holding every word of a free-text search in their title, artist or album. */
    private List<String[]> recordings(List<String> words) {
        List<String[]> found = new ArrayList<>();
        for (String[] r : catalog) {
            String text = (r[0] + " " + r[1] + " " + r[2]).toLowerCase(Locale.ROOT);
            if (!words.isEmpty() && words.stream().allMatch(text::contains)) found.add(r);
        }
        return found;
    }

    /** The releases holding every word of a free-text search in their artist or title. */
    private List<String[]> releases(List<String> words) {
        List<String[]> found = new ArrayList<>();
        for (String[] r : catalog) {
            String text = (r[1] + " " + r[3] + " " + r[2]).toLowerCase(Locale.ROOT);
            if (!words.isEmpty() && words.stream().allMatch(text::contains)
                    && found.stream().noneMatch(f -> f[8].equals(r[8]))) found.add(r);
        }
        return found;
    }

    /** The recordings, or releases, matching each field:"value" term of a MusicBrainz Lucene query. */
    private List<String[]> lucene(String query, boolean releases) {
        Matcher term = Pattern.compile("(\\w+):\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(query == null ? "" : query);
        Map<String, String> terms = new LinkedHashMap<>();
        while (term.find()) terms.put(term.group(1), term.group(2).replaceAll("\\\\(.)", "$1").toLowerCase(Locale.ROOT));
        List<String[]> found = new ArrayList<>();
        for (String[] r : catalog) {
            boolean match = !terms.isEmpty();
            for (Map.Entry<String, String> t : terms.entrySet()) {
                int column = t.getKey().equals("recording") ? 0 : t.getKey().equals("artist") ? 1 : t.getKey().equals("release") ? 2 : -1;
                match &= column >= 0 && r[column].toLowerCase(Locale.ROOT).contains(t.getValue());
            }
            if (match && (!releases || found.stream().noneMatch(f -> f[8].equals(r[8])))) found.add(r);
        }
        return found;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : (text == null ? "" : text).toLowerCase(Locale.ROOT).split("\\s+")) if (!word.isEmpty()) words.add(word);
        return words;
    }

    private String release(String[] r) {
        return obj("id", r[8], "title", r[2], "date", r[4], "artist-credit", "[" + credit(r[3]) + "]",
                "release-group", obj("id", r[8], "primary-type", "Album"));
    }

    private static String credit(String artist) {
        return obj("name", artist, "artist", obj("id", Integer.toHexString(artist.hashCode()), "name", artist));
    }

    /** A JSON object of the given names and values; a string starting with { or [ is JSON already. */
    private static String obj(Object... namesAndValues) {
        StringBuilder out = new StringBuilder("{");
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            out.append(i == 0 ? "" : ",").append('"').append(namesAndValues[i]).append("\":");
            if (value instanceof String && !((String) value).matches("(?s)[\\[{].*")) {
                out.append('"').append(((String) value).replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            } else {
                out.append(value);
            }
        }
        return out.append('}').toString();
    }

    private static byte[] image(Color color) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void json(HttpExchange exchange, String body) throws IOException {
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
