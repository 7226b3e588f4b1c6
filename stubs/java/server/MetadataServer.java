/*
 * Answers the search, lookup, cover, lyrics and catalog-download calls of several music web
 * services on a free localhost port, from tab-separated rows read once at construction. handle
 * decodes the query and picks a branch by path; each branch filters catalog or texts rows through
 * the word or field matchers and writes its answer through obj, a hand-built JSON writer, and
 * send. Catalog columns are: title, artist, album, album artist, year, track, disc, genre, release
 * id and colour.
 */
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
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;

/**
 * Replacement, on this machine, for the online music-metadata and lyrics services that the app's
 * clients call (iTunes Search, MusicBrainz, Deezer, the Cover Art Archive, Last.fm, and the lyrics
 * services Kugou, Netease and Genius) and the AutoEq catalog download, which can't be had here. It searches its own small catalog
 * (stubs/metadata/catalog.tsv, one recording a line) and texts (texts.tsv beside it: songs' lyrics
 * and albums' wiki texts) and answers in each service's JSON; covers are solid images in each
 * release's colour. A request's first path segment is the service's host name: the app's HTTP
 * clients send there when the system property {@link #PROPERTY} names this server (HttpClientFactory).
 */
public final class MetadataServer {
    public static final String PROPERTY = "music.api.server";

    private final List<String[]> catalog = new ArrayList<>();
    /** Rows of texts.tsv: kind (lyrics or wiki), artist, song or album, the services holding it, text. */
    private final List<String[]> texts = new ArrayList<>();
    private final HttpServer http;
    /** The folder of the catalog, which also holds the AutoEq catalog, autoeq.json. */
    private final File catalogDir;

    public MetadataServer(File catalogFile) throws IOException {
        catalogDir = catalogFile.getParentFile();
        for (String line : Files.readAllLines(catalogFile.toPath(), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && !line.isBlank()) catalog.add(line.split("\t"));
        }
        for (String line : Files.readAllLines(new File(catalogFile.getParentFile(), "texts.tsv").toPath(), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && !line.isBlank()) texts.add(line.replace("\\n", "\n").split("\t"));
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
        // With no limit parameter a search gives at most 10 results, unlike iTunes Search and
        // MusicBrainz, whose own defaults are higher.
        int limit = limit(query);
        Matcher cover = Pattern.compile("/(?:coverartarchive\\.org/release|cover)/([^/]+?)(?:/front|\\.png)").matcher(path);
        // The front cover is answered with the PNG itself, unlike the Cover Art Archive, which
        // answers with a redirect to the image file.
        if (cover.matches()) {
            String[] release = catalog.stream().filter(r -> r[8].equals(cover.group(1))).findFirst().orElse(null);
            if (release == null) send(exchange, 404, "text/plain", new byte[0]);
            else send(exchange, 200, "image/png", image(Color.decode(release[9])));
        } else if (path.equals("/downloads.example/autoeq-catalog/releases/latest/download/autoeq.json.gz")) {
            // The AutoEq headphone catalog (AutoEqCatalogApi): autoeq.json beside the catalog, gzipped.
            ByteArrayOutputStream gz = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(gz)) {
                out.write(Files.readAllBytes(new File(catalogDir, "autoeq.json").toPath()));
            }
            send(exchange, 200, "application/gzip", gz.toByteArray());
        } else if (path.startsWith("/itunes.apple.com/search")) {
            boolean albums = "album".equals(query.get("entity"));
            List<String> results = new ArrayList<>();
            for (String[] r : albums ? releases(words(query.get("term"))) : recordings(words(query.get("term")))) {
                if (results.size() == limit) break;
                // The release date is always the first of January of the catalog's year, unlike
                // iTunes, which gives the release's own date.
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
        } else if (path.startsWith("/ws.audioscrobbler.com/2.0")) {
            lastFm(exchange, query);
        } else if (path.startsWith("/lyrics.kugou.com/search")) {
            // The keyword is "artist - title"; the song's lyrics id, with its access key.
            List<String> results = new ArrayList<>();
            for (int i : lyrics("kugou", query.get("keyword"))) {
                results.add(obj("id", String.valueOf(i), "accesskey", Integer.toHexString(texts.get(i)[4].hashCode()),
                        "song", texts.get(i)[2], "singer", texts.get(i)[1]));
            }
            json(exchange, "{\"status\":200,\"candidates\":[" + String.join(",", results) + "]}");
        } else if (path.startsWith("/lyrics.kugou.com/download")) {
            String[] text = text(query.get("id"), "kugou");
            if (text == null || !Integer.toHexString(text[4].hashCode()).equals(query.get("accesskey"))) {
                json(exchange, "{\"status\":404}");
            } else {
                String content = java.util.Base64.getEncoder().encodeToString(text[4].getBytes(StandardCharsets.UTF_8));
                json(exchange, obj("status", 200, "charset", "utf8", "content", content));
            }
        } else if (path.startsWith("/music.163.com/api/search/get")) {
            List<String> songs = new ArrayList<>();
            for (int i : lyrics("netease", query.get("s"))) songs.add(obj("id", i, "name", texts.get(i)[2]));
            json(exchange, "{\"result\":{\"songs\":[" + String.join(",", songs) + "]},\"code\":200}");
        } else if (path.startsWith("/music.163.com/api/song/lyric")) {
            String[] text = text(query.get("id"), "netease");
            json(exchange, text == null ? "{\"code\":200}" : "{\"lrc\":" + obj("lyric", text[4]) + ",\"code\":200}");
        } else if (path.startsWith("/genius.com/api/search/songs")) {
            List<String> hits = new ArrayList<>();
            for (int i : lyrics("genius", query.get("q"))) hits.add(obj("result", obj("id", i, "title", texts.get(i)[2])));
            json(exchange, "{\"response\":{\"sections\":[{\"type\":\"song\",\"hits\":[" + String.join(",", hits) + "]}]}}");
        } else if (path.matches("/genius\\.com/songs/\\d+/embed\\.js")) {
            // The embed writes the lyrics' HTML, without time tags, as a JSON string inside a JavaScript one.
            String[] text = text(path.split("/")[3], "genius");
            if (text == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                String html = obj("html", "<div>" + text[4].replaceAll("(?m)^(\\[[^\\]]*])+", "").replace("\n", "<br>") + "</div>");
                String script = "document.write(JSON.parse('" + html.substring(8, html.length() - 1).replace("\\", "\\\\").replace("'", "\\'") + "'))";
                send(exchange, 200, "application/javascript", script.getBytes(StandardCharsets.UTF_8));
            }
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** Last.fm's album.getinfo (with the album's wiki text from texts.tsv), track.search and track.getInfo, over the catalog. */
    private void lastFm(HttpExchange exchange, Map<String, String> query) throws IOException {
        String method = query.getOrDefault("method", "").toLowerCase(Locale.ROOT);
        String artist = query.getOrDefault("artist", "");
        String name = query.getOrDefault(method.equals("album.getinfo") ? "album" : "track", "");
        List<String[]> found = new ArrayList<>();
        for (String[] r : catalog) {
            boolean byArtist = r[1].equalsIgnoreCase(artist) || r[3].equalsIgnoreCase(artist);
            if (method.equals("track.search") ? words(r[0] + " " + r[1]).containsAll(words(name + " " + artist))
                    : byArtist && r[method.equals("album.getinfo") ? 2 : 0].equalsIgnoreCase(name)) found.add(r);
        }
        String wiki = null;
        for (String[] t : texts) {
            if (t[0].equals("wiki") && t[1].equalsIgnoreCase(artist) && t[2].equalsIgnoreCase(name)) {
                // Last.fm ends the text with a link to the album's page and its licence line.
                wiki = t[4] + " <a href=\"https://www.last.fm/music/" + t[1].replace(' ', '+') + "/" + t[2].replace(' ', '+')
                        + "\">Read more on Last.fm</a>. User-contributed text is available under the Creative Commons By-SA License; additional terms may apply.";
            }
        }
        if (method.equals("track.search")) {
            List<String> tracks = new ArrayList<>();
            for (String[] r : found) if (tracks.size() < limit(query)) tracks.add(obj("name", r[0], "artist", r[1], "mbid", r[8] + "/" + r[5]));
            json(exchange, "{\"results\":{\"trackmatches\":{\"track\":[" + String.join(",", tracks) + "]}}}");
        } else if (method.equals("track.getinfo") && !found.isEmpty()) {
            String[] r = found.get(0);
            json(exchange, "{\"track\":" + obj("name", r[0], "album", obj("title", r[2]), "toptags", "{\"tag\":[" + obj("name", r[7]) + "]}") + "}");
        } else if (method.equals("album.getinfo") && (!found.isEmpty() || wiki != null)) {
            json(exchange, "{\"album\":" + (wiki == null ? obj("name", name, "artist", artist)
                    : obj("name", name, "artist", artist, "wiki", obj("summary", wiki, "content", wiki))) + "}");
        } else {
            send(exchange, 404, "application/json", "{\"error\":6,\"message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static int limit(Map<String, String> query) {
        return query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10;
    }

    /** The rows of the songs' lyrics that service holds, whose artist and title hold every word of a search ("artist - title"). */
    private List<Integer> lyrics(String service, String search) {
        List<String> words = words(search == null ? "" : search.replace('-', ' '));
        List<Integer> found = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) {
            String[] t = texts.get(i);
            if (t[0].equals("lyrics") && List.of(t[3].split(",")).contains(service) && !words.isEmpty()
                    && words(t[1] + " " + t[2].replace('-', ' ')).containsAll(words)) found.add(i);
        }
        return found;
    }

    /** The lyrics row of that id, if that service holds it. */
    private String[] text(String id, String service) {
        int i = id == null || !id.matches("\\d+") ? -1 : Integer.parseInt(id);
        return i >= 0 && i < texts.size() && texts.get(i)[0].equals("lyrics") && List.of(texts.get(i)[3].split(",")).contains(service) ? texts.get(i) : null;
    }

    /** The recordings holding every word of a free-text search in their title, artist or album. */
    private List<String[]> recordings(List<String> words) {
        List<String[]> found = new ArrayList<>();
        for (String[] r : catalog) {
            List<String> text = words(r[0] + " " + r[1] + " " + r[2]);
            if (!words.isEmpty() && text.containsAll(words)) found.add(r);
        }
        return found;
    }

    /** The releases holding every word of a free-text search in their artist or title. */
    private List<String[]> releases(List<String> words) {
        List<String[]> found = new ArrayList<>();
        for (String[] r : catalog) {
            List<String> text = words(r[1] + " " + r[3] + " " + r[2]);
            if (!words.isEmpty() && text.containsAll(words)
                    && found.stream().noneMatch(f -> f[8].equals(r[8]))) found.add(r);
        }
        return found;
    }

    /** The recordings, or releases, matching each field:"value" term of a MusicBrainz Lucene query. */
    private List<String[]> lucene(String query, boolean releases) {
        // Only field:"value" terms are read, each matched as a case-insensitive substring and all
        // required; MusicBrainz's own search also takes unquoted terms, boolean operators and
        // other fields such as isrc, which here match no row.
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

    /** A JSON object of the given names and values; a string in {} or [] is JSON already. */
    private static String obj(Object... namesAndValues) {
        StringBuilder out = new StringBuilder("{");
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            out.append(i == 0 ? "" : ",").append('"').append(namesAndValues[i]).append("\":");
            if (value instanceof String && !((String) value).matches("(?s)\\[.*]|\\{.*}")) {
                out.append('"').append(((String) value).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n")).append('"');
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
