/*
 * Reads the fields of Google safe parcels, mostly by handing each read to SafeParcelReader at the
 * header just read, and in createParcelable by reading the field itself and then moving the parcel
 * past it. It also holds the string joins that models' toString builds, the per-field step of a
 * data class hashCode, float interpolation, argument and null checks, a lazy provider for
 * AppComponent bindings, and a rounded ripple for views. Apart from that provider's cached value,
 * the helpers keep no state, and each parcel reader advances the parcel's position, so fields must
 * be read in the order the header loop meets them.
 */
package unnamed;

import android.accounts.Account;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.material.animation.AnimationUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the fields of safe parcels (headers, then one field a header), builds the text of the
 * models' toString and hashCode, and holds the small interpolations and checks the views share.
 */
public final class MathUtils {
    /** What a resumed body returns while its completion is still pending. */
    public static final Object WAITING = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private MathUtils() {
    }

    /** A provider of one AppComponent binding that computes its value once, under a lock. */
    public static ValueProvider createProvider(final AppComponent appComponent, final int id) {
        // The provider is built here once; the anonymous provider below calls it at most once and
        // then returns the stored value.
        final ComponentProvider provider = new ComponentProvider(appComponent, id);
        return new ValueProvider() {
            private final Object lock = new Object();
            private volatile boolean done;
            private Object value;

            @Override
            public Object get() {
                // The first check skips the lock once the value exists; the second, under the
                // lock, stops a thread that waited from computing the value again. done is
                // volatile and set after value, so a thread that reads done as true also sees the
                // stored value.
                if (!done) {
                    synchronized (lock) {
                        if (!done) {
                            value = provider.get();
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }

    // Safe parcel fields.

    public static int readHeader(Parcel parcel) {
        // Returns the end offset of the object whose header sits at the current position; the same
        // offset is later passed to finishParcel.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readObjectHeader(Parcel parcel) {
        // Does the same as readHeader.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void finishParcel(Parcel parcel, int end) {
        // Throws when the parcel's position is not at end after the last field is read, as does
        // validateObjectHeader below.
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void validateObjectHeader(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        // Moves the position past the field by the size in its header, so unknown field ids in the
        // header loop are skipped, not misread.
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static int readFieldSize(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    /** Throws when the field's size is not the one its type takes. */
    public static void enforceFieldSize(Parcel parcel, int header, int size) {
        // For example, an int field expects size 4; a field whose header gives 8 throws "Expected
        // size 4 got 8 (0x8)".
        int actual = SafeParcelReader.readSize(parcel, header);
        if (actual != size) {
            String hex = Integer.toHexString(actual);
            throw new SafeParcelReader.ParseException("Expected size " + size + " got " + actual + " (0x" + hex + ")", parcel);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static Integer readIntegerObject(Parcel parcel, int header) {
        // Returns an Integer object rather than an int, as readInteger also does.
        return SafeParcelReader.readIntegerObject(parcel, header);
    }

    public static Integer readInteger(Parcel parcel, int header) {
        return SafeParcelReader.readIntegerObject(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static double readDouble(Parcel parcel, int header) {
        return SafeParcelReader.readDouble(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static Boolean readBooleanObject(Parcel parcel, int header) {
        return SafeParcelReader.readBooleanObject(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static IBinder readStrongBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        return SafeParcelReader.createIntArray(parcel, header);
    }

    public static long[] createLongArray(Parcel parcel, int header) {
        return SafeParcelReader.createLongArray(parcel, header);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static ArrayList<String> readList(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    /** The value the creator reads from the field, or null for an empty field. */
    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // The size comes from the header; a size of zero means the field was written empty, and
        // null is returned without calling the creator.
        int size = SafeParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        // Jumps to the field's end whatever the creator read: a field of size 12 starting at
        // offset 100 leaves the position at 112, so the next header is read from the right place.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    // Text of toString.

    public static String concat(String a, String b) {
        // The concat, join and append helpers glue their arguments in parameter order, except
        // where a comment says otherwise.
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, int b, String c) {
        return a + b + c;
    }

    public static String concat(int a, String b) {
        // The string comes first: concat(5, "n=") gives "n=5".
        return b + a;
    }

    public static String concat(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    /**
     * Returns the builder, not a String, so the caller can append more before calling toString.
     */
    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String concatInt(String a, int b, String c) {
        return a + b + c;
    }

    public static String concatWithInt(String a, int b, String c) {
        return a + b + c;
    }

    public static String concatWithString(String a, String b, String c) {
        return a + b + c;
    }

    public static String joinStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String buildMessage(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String appendValue(int value, String prefix) {
        // The prefix comes first: appendValue(3, "x") gives "x3".
        return prefix + value;
    }

    public static String appendValue(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendMissing(String missing, String name) {
        return missing + name;
    }

    public static String merge(String a, String b) {
        return a + b;
    }

    public static String withSign(int value, String sign) {
        // The sign comes first: withSign(2, "+") gives "+2".
        return sign + value;
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        // Objects go through StringBuilder.append, so a null argument adds the text "null".
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder beginBuilder(String a, int b, String c, int d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    public static void appendFields(StringBuilder sb, int a, String b, int c, String d) {
        // Appends to the caller's builder and returns nothing; the caller ends it with one of the
        // finishing helpers below.
        sb.append(a).append(b).append(c).append(d);
    }

    public static void appendFields(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static void appendPairs(StringBuilder sb, int a, String b, int c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static void appendIntPair(StringBuilder sb, int a, String b, int c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String appendIntAndClose(StringBuilder sb, int a, String b) {
        // This helper and the ones up to appendSuffix append the last value and closing text, then
        // end the builder as a String.
        return sb.append(a).append(b).toString();
    }

    public static String finishBuilder(StringBuilder sb, int a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String finishToString(StringBuilder sb, int a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String describe(StringBuilder sb, int a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String finishString(StringBuilder sb, Object a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String appendSuffix(StringBuilder sb, Object a, String b) {
        return sb.append(a).append(b).toString();
    }

    // Steps of a data class hashCode: (acc + hash of value) * multiplier.

    public static int hashString(Object value, int acc, int multiplier) {
        // A null value counts as 0: with acc 31, a value hash of 5 and multiplier 31, the step
        // gives (31 + 5) * 31 = 1116.
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(Object value, int acc, int multiplier) {
        return hashString(value, acc, multiplier);
    }

    public static int hashCombine(Object value, int acc, int multiplier) {
        return hashString(value, acc, multiplier);
    }

    public static int combineString(Object value, int acc, int multiplier) {
        return hashString(value, acc, multiplier);
    }

    // Interpolation.

    /** (a - b) * fraction + c: with b == c, the value fraction of the way from b to a. */
    public static float interpolate(float a, float b, float fraction, float c) {
        // For example a 10, b 2, fraction 0.5 and c 2 give 8 * 0.5 + 2 = 6, halfway from 2 to 10.
        return (a - b) * fraction + c;
    }

    public static float lerp(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }

    public static float addScaledDifference(float a, float b, float scale, float c) {
        return (a - b) * scale + c;
    }

    /** From start to end while fraction runs from startFraction to endFraction, held outside. */
    public static float mapRange(float start, float end, float startFraction, float endFraction, float fraction) {
        // For example start 0, end 100, startFraction 0.2 and endFraction 0.6 give 50 at fraction
        // 0.4, 0 at 0.1 and 100 at 0.9.
        return AnimationUtils.lerp(start, end, startFraction, endFraction, fraction);
    }

    public static int roundToInt(float value) {
        // Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
        return Math.round(value);
    }

    // Checks.

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            // String.valueOf turns a null message into the text "null".
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // Throws a NullPointerException that names the expression when value is null, as the
        // parameter check below does with the parameter's name.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean areEqual(Object a, Object b) {
        // Null-safe equality: two nulls are equal, and a null and a non-null value are not.
        return Intrinsics.areEqual(a, b);
    }

    public static void closeResource(AutoCloseable closeable) throws Exception {
        // A null resource is skipped; an exception from close reaches the caller.
        if (closeable != null) {
            closeable.close();
        }
    }

    public static void setText(TextView view, CharSequence text) {
        // Skips setText when the text already shown has the same characters, so an unchanged text
        // does not set the view again.
        if (!android.text.TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    /**
     * One step of the ZCAM inverse's cone mix: (value + factor * other) / divisor. For example
     * other 1, factor 0.15, value 2 and divisor 1.15 give 2.15 / 1.15.
     */
    public static double signedPow(double other, double factor, double value, double divisor) {
        return (value + factor * other) / divisor;
    }

    /**
     * Gives a clickable view a ripple with corners of cornerDp dp, drawn over its content; a null
     * color takes the theme's colorControlHighlight.
     */
    public static void applyRipple(View view, ColorStateList color, int cornerDp) {
        if (color == null) {
            TypedValue value = new TypedValue();
            view.getContext().getTheme().resolveAttribute(android.R.attr.colorControlHighlight, value, true);
            // With references resolved, an attribute that points to a colour resource gives a
            // nonzero resourceId and the colour is loaded from it; otherwise data holds the colour
            // value itself.
            color = ColorStateList.valueOf(value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data);
        }
        GradientDrawable mask = new GradientDrawable();
        // The mask's colour does not show; it limits the ripple to the mask's shape, here a
        // rectangle with rounded corners.
        mask.setColor(Color.WHITE);
        // The corner radius is given in dp and turned into pixels for the view's context.
        mask.setCornerRadius(DensityUtils.dpToPx(cornerDp, view.getContext()));
        view.setForeground(new RippleDrawable(color, null, mask));
    }
}
