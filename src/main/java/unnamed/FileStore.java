package unnamed;

import java.io.File;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * Files are keyed by Key: writeTo writes for a key, and getFile returns the file for that
 * key.
 */
public interface FileStore {
    void writeTo(Key url, DiskCache.Writer attrs);

    File getFile(Key id);
}
