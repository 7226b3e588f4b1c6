package unnamed;

import com.pelvefen.music.models.AudioProperties;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

/**
 * Type conversions of the song table: a song's AudioProperties is stored as one JSON text, written
 * and read by one shared adapter.
 */
public final class Converters {
    public static final JsonAdapter<AudioProperties> gson =
            new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(AudioProperties.class);
}
