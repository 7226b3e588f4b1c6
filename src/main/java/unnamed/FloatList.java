/*
 * Growable list of primitive floats. values is the backing array and size counts the slots in use,
 * so only the first size entries are meaningful. add grows the array when needed, get checks the
 * index against size, and equals, hashCode and toString look only at that live prefix.
 */
package unnamed;

import java.util.Arrays;
import kotlin.ranges.IntProgression;

public final class FloatList {
    public int size;
    public float[] values;

    /**
     * A capacity of zero takes the array from EmptyFloatArrays instead of allocating a new one.
     */
    public FloatList(int i) {
        this.values = i == 0 ? EmptyFloatArrays.getEmptyFloats() : new float[i];
    }

    /**
     * Mask bit 2 drops the opening bracket and bit 4 drops the closing one. toString passes 25,
     * which sets neither bit, so its output is bracketed, e.g. [1.0, 2.5].
     */
    public static String describe$default(FloatList floatList, int i) {
        String str = (i & 2) != 0 ? "" : "[";
        String str2 = (i & 4) != 0 ? "" : "]";
        floatList.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) str);
        float[] fArr = floatList.values;
        int i2 = floatList.size;
        int i3 = 0;
        while (true) {
            if (i3 >= i2) {
                sb.append((CharSequence) str2);
                break;
            }
            float f = fArr[i3];
            if (i3 == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            if (i3 != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(f);
            i3++;
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public final void add(float f) {
        int i = this.size + 1;
        float[] fArr = this.values;
        if (fArr.length < i) {
            // Grows to the larger of the needed size and 1.5 times the current length; length 4
            // becomes 6, and length 0 becomes 1 because 0*3/2 is 0.
            float[] fArrCopyOf = Arrays.copyOf(fArr, Math.max(i, (fArr.length * 3) / 2));
            Intrinsics.checkNotNullExpressionValue(fArrCopyOf, "copyOf(...)");
            this.values = fArrCopyOf;
        }
        float[] fArr2 = this.values;
        int i2 = this.size;
        fArr2[i2] = f;
        this.size = i2 + 1;
    }

    public final float get(int i) {
        if (i < 0 || i >= this.size) {
            ParameterHandler.throwIndexOutOfBounds();
            throw null;
        }
        return this.values[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatList)) {
            return false;
        }
        FloatList floatList = (FloatList) obj;
        // Lists of different sizes are never equal, and spare capacity beyond size is ignored.
        if (floatList.size != this.size) {
            return false;
        }
        float[] fArr = this.values;
        float[] fArr2 = floatList.values;
        IntProgression range = MathUtils2.until(0, this.size);
        int i = range.first;
        int i2 = range.last;
        if (i > i2) {
            return true;
        }
        // Compares with ==, so any NaN entry makes the lists unequal, while 0.0 and -0.0 compare
        // equal.
        while (fArr[i] == fArr2[i]) {
            if (i == i2) {
                return true;
            }
            i++;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float[] fArr = this.values;
        int i = this.size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            // Each element's hash is multiplied by 31 and the results are summed, so the result
            // does not depend on element order.
            i2 += Float.hashCode(fArr[i3]) * 31;
        }
        return i2;
    }

    @Override
    public final String toString() {
        return describe$default(this, 25);
    }
}
