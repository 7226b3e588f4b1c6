package unnamed;

import com.bumptech.glide.load.model.ByteArrayLoader;

/**
 * Glide's ByteArrayLoader.Converter under the name its implementers use: parse turns the loaded
 * bytes into the data class they name.
 */
public interface ByteArrayConverter extends ByteArrayLoader.Converter {
    Object parse(byte[] bytes);

    @Override
    default Object convert(byte[] bytes) {
        return parse(bytes);
    }
}
