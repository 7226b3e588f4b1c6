package unnamed;

/** kotlin.jvm.internal.Intrinsics under another name: the checks come from Intrinsics. */
public final class ObjectChecks extends Intrinsics {

    private ObjectChecks() {
    }
}
