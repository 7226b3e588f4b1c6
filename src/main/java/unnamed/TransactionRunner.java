/*
 * Runs a two-argument body as a transaction in a given TransactionMode; canHandle answers for each
 * Requirement.
 */
package unnamed;

public interface TransactionRunner extends Marker {
    Boolean canHandle(Requirement requirement);

    Object runTransaction(TransactionMode transactionMode, BinaryFunction binaryFunction, SuspendContinuation continuation);
}
