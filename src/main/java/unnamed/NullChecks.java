package unnamed;

/** kotlin.jvm.internal.Intrinsics under another name: the checks come from Intrinsics. */
public final class NullChecks extends Intrinsics {

    private NullChecks() {
    }
}
