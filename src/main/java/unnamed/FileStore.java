package unnamed;

import java.io.File;

/**
 * Files are keyed by CacheKey: writeTo writes for a key, and getFile returns the file for that
 * key.
 */
public interface FileStore {
    void writeTo(CacheKey url, AnchorHolder attrs);

    File getFile(CacheKey id);
}
