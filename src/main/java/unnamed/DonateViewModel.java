package unnamed;

/**
 * ViewModel that holds the errors value set by DonateClickListener's default branch.
 */
public final class DonateViewModel extends androidx.lifecycle.ViewModel {
    public final WrappedObjectError errors = new WrappedObjectError();
}
