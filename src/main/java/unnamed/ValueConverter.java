package unnamed;

import retrofit2.Converter;

/**
 * A Retrofit converter (retrofit2.Converter) whose conversion is written as apply.
 */
public interface ValueConverter extends Converter {
    Object apply(Object value);

    @Override
    default Object convert(Object value) {
        return apply(value);
    }
}
