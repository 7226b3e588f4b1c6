/*
 * Value record pairing a TagField with the EditText that edits it, a songValue string, the
 * songOnly and albumOnly flags and a Function1 held as rawValue. Equality, hashing and the text
 * form cover all six fields in the same order.
 */
package unnamed;

import android.widget.EditText;

import com.pelvefen.music.models.tag.TagField;
import kotlin.jvm.functions.Function1;

public final class TagTextField {
    public final TagField tagField;
    public final EditText editText;
    public final String songValue;
    public final boolean songOnly;
    public final boolean albumOnly;
    public final Function1 rawValue;

    public TagTextField(TagField tagField, EditText editText, String songValue, boolean songOnly,
            boolean albumOnly, Function1 rawValue) {
        this.tagField = tagField;
        this.editText = editText;
        this.songValue = songValue;
        this.songOnly = songOnly;
        this.albumOnly = albumOnly;
        this.rawValue = rawValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TagTextField) {
                TagTextField that = (TagTextField) other;
                // tagField is compared by reference, while the other objects go through
                // Intrinsics.areEqual.
                if (this.tagField == that.tagField
                        && Intrinsics.areEqual(this.editText, that.editText)
                        && Intrinsics.areEqual(this.songValue, that.songValue)
                        && this.songOnly == that.songOnly
                        && this.albumOnly == that.albumOnly
                        && Intrinsics.areEqual(this.rawValue, that.rawValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from tagField times 31, adds editText and multiplies by 31, then helper
        // calls fold in songValue, songOnly and albumOnly with 31 as the factor, and rawValue's
        // hash is added last without a further multiply.
        int result = this.tagField.hashCode() * 31;
        int result2 = ObfuscationHelpers.hashBoolean(ObfuscationHelpers.hashBoolean(
                MathUtils.combineString(this.songValue, (this.editText.hashCode() + result) * 31, 31), this.songOnly, 31), this.albumOnly, 31);
        return this.rawValue.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return "TagTextField(tagField=" + this.tagField + ", editText=" + this.editText + ", songValue=" + this.songValue + ", songOnly=" + this.songOnly + ", albumOnly=" + this.albumOnly + ", rawValue=" + this.rawValue + ")";
    }
}
