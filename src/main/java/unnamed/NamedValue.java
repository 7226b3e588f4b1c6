/*
 * Pairs a language code, normalized through Media3's Util, with another string; equality and
 * hashing use both fields.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.Objects;

public final class NamedValue {
    public final String first;
    public final String second;

    /**
     * Arguments are crossed: the first becomes second after normalization, the second becomes
     * first.
     */
    public NamedValue(String string, String str) {
        this.second = Util.normalizeLanguageCode(string);
        this.first = str;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && NamedValue.class == object.getClass()) {
            NamedValue other = (NamedValue)object;
            return Objects.equals(this.second, other.second) && Objects.equals(this.first, other.first);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // first must be non-null here, while equals accepts null in either field.
        return this.first.hashCode() * 31 + (this.second != null ? this.second.hashCode() : 0);
    }

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }
}
