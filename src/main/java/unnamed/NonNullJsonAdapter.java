/*
 * Wraps a Moshi adapter so a JSON null is rejected both when reading and when writing; any other
 * value goes to the delegate.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class NonNullJsonAdapter extends JsonAdapter
{
    public final JsonAdapter delegate;

    public NonNullJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        // Peeks without consuming, so the delegate still reads the value; the error names the
        // path, such as $.title.
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            throw new JsonDataException("Unexpected null at " + jsonReader.getPath());
        } else {
            return this.delegate.fromJson(jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        if (value == null) {
            throw new JsonDataException("Unexpected null at " + jsonWriter.getPath());
        } else {
            this.delegate.toJson(jsonWriter, value);
        }
    }

    /**
     * Shows the delegate followed by ".nonNull()".
     */
    public final String toString() {
        return this.delegate + ".nonNull()";
    }
}
