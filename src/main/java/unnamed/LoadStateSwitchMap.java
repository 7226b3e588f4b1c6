/*
 * Maps each LoadState2 ordinal to a case number: Loading 1, Failed 2, Ready 3. This order differs
 * from the declaration order, where Ready comes before Failed.
 */
package unnamed;

public abstract class LoadStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$LoadState2;

    static {
        int[] iArr = new int[LoadState2.values().length];
        try {
            iArr[LoadState2.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // A constant missing at run time leaves its slot at 0, which matches no numbered case.
            iArr[LoadState2.Failed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LoadState2.Ready.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LoadState2 = iArr;
    }
}
