package unnamed;

import android.net.Uri;

/**
 * What the tag editor writes a cover into: ListFunction kind 3 fills it from the song's folder when
 * no cover is set yet, keeping the folder's path. No file creates that kind yet.
 */
public class TagTarget {
    public String coverPath;
    private Uri cover;

    public Uri getCover() {
        return cover;
    }

    public void setCover(Uri cover) {
        this.cover = cover;
    }
}
