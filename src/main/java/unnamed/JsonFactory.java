package unnamed;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

/** Builds the JSON reader and writer of backup archives, which handles the Kotlin backup records. */
public final class JsonFactory {
    public static Moshi create() {
        return new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
    }
}
