/*
 * Wraps another JSON adapter and handles null itself: a JSON null token is read as null and a null
 * value is written as JSON null, while all other input and values go to the delegate.
 */
package unnamed;

public final class NullSafeJsonAdapter extends JsonValueAdapter {

    public final JsonValueAdapter delegate;

    public NullSafeJsonAdapter(final JsonValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object fromJson(final JsonInput reader) {
        if (reader.peekToken() == JsonTokenType.NULL) {
            // The null token is consumed so the reader moves past it before returning.
            reader.consumeNull();
            return null;
        }
        return delegate.fromJson(reader);
    }

    @Override
    public void toJson(final JsonOutput writer, final Object value) {
        if (value == null) {
            writer.writeNull();
            return;
        }
        delegate.toJson(writer, value);
    }

    @Override
    public String toString() {
        return delegate + ".nullSafe()";
    }

}
