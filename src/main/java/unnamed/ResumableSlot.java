/*
 * Interface with resume taking a value and suspendOn taking a continuation.
 */
package unnamed;

public interface ResumableSlot {
    void resume(Object obj);

    Object suspendOn(ContinuationImpl2 continuationImpl2);
}
