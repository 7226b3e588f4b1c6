package unnamed;

public abstract class RootPathSource {
    /**
     * Posted at start-up with whether the root path lookup came back empty; no value until then.
     */
    public static final WrappedObjectError altResult = new WrappedObjectError();
}
