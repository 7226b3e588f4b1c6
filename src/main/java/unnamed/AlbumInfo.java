package unnamed;

import java.util.List;
import java.util.Map;

/**
 * An album looked up for its cover (SwitchingSuspendStep step 5): the artwork's url, or else the
 * first header value of its first item.
 */
public final class AlbumInfo {
    public final Artwork artwork;
    public final List<Item> items;

    public AlbumInfo(Artwork artwork, List<Item> items) {
        this.artwork = artwork;
        this.items = items;
    }

    public Artwork getArtwork() {
        return artwork;
    }

    public static final class Artwork {
        public final String url;

        public Artwork(String url) {
            this.url = url;
        }
    }

    public static final class Item {
        public final Map<String, String> headers;

        public Item(Map<String, String> headers) {
            this.headers = headers;
        }
    }
}
