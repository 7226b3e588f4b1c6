/*
 * Immutable holder that pairs a retrofit2 Converter with a source class and a target class; it has
 * no behavior of its own.
 */
package unnamed;

import retrofit2.Converter;

public final class ConverterEntry {
    public final Class sourceClass;
    public final Class targetClass;
    public final Converter converter;

    public ConverterEntry(Class sourceClass, Class targetClass, Converter converter) {
        this.sourceClass = sourceClass;
        this.targetClass = targetClass;
        this.converter = converter;
    }
}
