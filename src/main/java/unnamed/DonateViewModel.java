package unnamed;

/**
 * Its errors object receives the RequestLock submitted by the donate dialog.
 */
public final class DonateViewModel extends pu7f3 {
    public final WrappedObjectError errors = new WrappedObjectError();
}
