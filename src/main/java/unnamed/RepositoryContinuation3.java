/*
 * Suspension state for the repository's fetch. It keeps the spilled locals, the last result and
 * the state label, and on resume re-enters fetch with this object as the continuation.
 */
package unnamed;

public final class RepositoryContinuation3 extends ContinuationImpl2 {

    /**
     * Locals saved across a suspension point so that fetch can restore them when it resumes.
     */
    public boolean spilledFlag;
    public String spilledKey;
    public String spilledName;
    public PlaylistRepository3 spilledRepository;

    public Object result;
    public int label;
    public final PlaylistRepository3 repository;

    public RepositoryContinuation3(PlaylistRepository3 repository, ContinuationImpl2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which marks a resumed continuation in Kotlin's generated
        // state machines. The arguments are passed as null because the state is read back from
        // this object.
        this.label |= Integer.MIN_VALUE;
        return PlaylistRepository3.fetch(repository, null, null, this);
    }
}
