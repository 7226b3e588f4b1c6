/*
 * Writes a data object to a target file under the given Options and returns a boolean.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.Options;

public interface FileEncoder {
    boolean encodeToFile(Object data, File target, Options options);
}
