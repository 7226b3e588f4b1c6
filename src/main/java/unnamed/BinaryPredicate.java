/*
 * Supplies eight shared two-argument function objects that one invoke method tells apart by the
 * stored variant. Variants 0 to 3 report whether the two arguments are equal. Any other variant
 * casts both arguments to FilterImpl, passes each to Intrinsics.checkNotNullParameter and then
 * answers true whatever the filters hold.
 */
package unnamed;

public final class BinaryPredicate extends LambdaBase implements BinaryFunction {
    /**
     * All eight constants pass 2 to LambdaBase; only the second constructor argument, kept in
     * variant, changes what invoke does.
     */
    public static final BinaryPredicate EQUAL_A = new BinaryPredicate(2, 0);
    public static final BinaryPredicate EQUAL_B = new BinaryPredicate(2, 1);
    public static final BinaryPredicate EQUAL_C = new BinaryPredicate(2, 2);
    public static final BinaryPredicate EQUAL_D = new BinaryPredicate(2, 3);
    public static final BinaryPredicate ALWAYS_TRUE_A = new BinaryPredicate(2, 4);
    public static final BinaryPredicate ALWAYS_TRUE_B = new BinaryPredicate(2, 5);
    public static final BinaryPredicate ALWAYS_TRUE_C = new BinaryPredicate(2, 6);
    public static final BinaryPredicate ALWAYS_TRUE_D = new BinaryPredicate(2, 7);
    /**
     * Chooses the branch in invoke: 0 to 3 compare the arguments, and every other value returns
     * true.
     */
    public final int variant;

    public BinaryPredicate(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Cases 0 to 3 run identical code, so the four EQUAL constants always give the
                // same answer for the same pair of arguments.
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            case 1:
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            case 2:
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            case 3:
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            case 4:
                // The casts come first, so an argument that is not a FilterImpl fails with
                // ClassCastException before the checks run; the filters' contents never affect the
                // result.
                FilterImpl filterImpl = (FilterImpl) obj;
                FilterImpl filterImpl2 = (FilterImpl) obj2;
                Intrinsics.checkNotNullParameter(filterImpl, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(filterImpl2, "<anonymous parameter 1>");
                return Boolean.TRUE;
            case 5:
                FilterImpl filterImpl3 = (FilterImpl) obj;
                FilterImpl filterImpl4 = (FilterImpl) obj2;
                Intrinsics.checkNotNullParameter(filterImpl3, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(filterImpl4, "<anonymous parameter 1>");
                return Boolean.TRUE;
            case 6:
                FilterImpl filterImpl5 = (FilterImpl) obj;
                FilterImpl filterImpl6 = (FilterImpl) obj2;
                Intrinsics.checkNotNullParameter(filterImpl5, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(filterImpl6, "<anonymous parameter 1>");
                return Boolean.TRUE;
            // Default also catches variant 7 and any value outside 0 to 7, so a BinaryPredicate
            // built with an unknown variant acts like ALWAYS_TRUE_D.
            default:
                FilterImpl filterImpl7 = (FilterImpl) obj;
                FilterImpl filterImpl8 = (FilterImpl) obj2;
                Intrinsics.checkNotNullParameter(filterImpl7, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(filterImpl8, "<anonymous parameter 1>");
                return Boolean.TRUE;
        }
    }
}
