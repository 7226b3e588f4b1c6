package unnamed;

import java.io.File;
import com.bumptech.glide.load.Key;

/**
 * Files are keyed by Key: writeTo writes for a key, and getFile returns the file for that
 * key.
 */
public interface FileStore {
    void writeTo(Key url, AnchorHolder attrs);

    File getFile(Key id);
}
