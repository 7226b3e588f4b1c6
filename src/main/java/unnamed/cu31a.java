/*
 * Holds a set of mostly nullable values and writes them to an Android Parcel, with CREATOR
 * producing instances back from a Parcel. The no-argument constructor sets the starting values,
 * and writeToParcel fixes the layout in which fields appear.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class cu31a implements Parcelable {
    public static final Parcelable.Creator<cu31a> CREATOR =
        new BadgeStateCreator(10);
    public String ǎ;
    public int a̋;
    public int ã;
    public int a̍;
    public int a̎;
    public Integer ā;
    public Integer ả;
    public Integer å;
    public Integer a̘;
    public Integer a̙;
    public Integer a̚;
    public Integer a̛;
    public Integer a̜;
    public Integer a̝;
    public Integer a̞;
    public Integer ă;
    public Integer a̕;
    public Integer a̡;
    public Integer a̅;
    public Integer a̗;
    public Integer ȧ;
    public Integer ä;
    public CharSequence ȃ;
    public CharSequence a̒;
    public int a̔;
    public int a̓;
    public Integer a̟;
    public Boolean a̖;
    public Boolean a̠;
    public Locale a̐;
    public int ȁ;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Starting values: a̋ is 255, a̍, a̎ and ȁ are -2, and a̖ is true; every other field starts at
     * zero or null.
     */
    public cu31a() {
        this.a̋ = 255;
        this.a̍ = -2;
        this.a̎ = -2;
        this.ȁ = -2;
        this.a̖ = true;
    }

    // Leaves every field at its zero or null value, without the defaults above.
    public cu31a(int i) {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Plain int fields use writeInt, while boxed Integer, Boolean and Locale fields go through
        // writeSerializable, which also records null.
        dest.writeInt(this.ã);
        dest.writeSerializable(this.ā);
        dest.writeSerializable(this.a̅);
        dest.writeSerializable(this.ă);
        dest.writeSerializable(this.ȧ);
        dest.writeSerializable(this.ä);
        dest.writeSerializable(this.ả);
        dest.writeSerializable(this.å);
        dest.writeInt(this.a̋);
        dest.writeString(this.ǎ);
        dest.writeInt(this.a̍);
        dest.writeInt(this.a̎);
        dest.writeInt(this.ȁ);
        CharSequence charSequence = this.ȃ;
        // CharSequence fields are stored as plain Strings, so any styling on them is lost and only
        // the text survives; null stays null.
        dest.writeString(charSequence == null ? null : charSequence.toString());
        CharSequence charSequence2 = this.a̒;
        dest.writeString(charSequence2 != null ? charSequence2.toString() : null);
        dest.writeInt(this.a̓);
        dest.writeSerializable(this.a̕);
        dest.writeSerializable(this.a̗);
        dest.writeSerializable(this.a̘);
        dest.writeSerializable(this.a̙);
        dest.writeSerializable(this.a̚);
        dest.writeSerializable(this.a̛);
        dest.writeSerializable(this.a̜);
        dest.writeSerializable(this.a̟);
        dest.writeSerializable(this.a̝);
        dest.writeSerializable(this.a̞);
        dest.writeSerializable(this.a̖);
        dest.writeSerializable(this.a̐);
        dest.writeSerializable(this.a̠);
        dest.writeSerializable(this.a̡);
    }
}
