package unnamed;

/** kotlin.jvm.internal.Intrinsics under another name: the checks come from Intrinsics. */
public final class Support3 extends Intrinsics {

    private Support3() {
    }
}
