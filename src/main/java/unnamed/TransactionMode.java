/*
 * Three transaction modes that callers pass to TransactionRunner.runTransaction.
 */
package unnamed;

public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE;

    private static final EnumEntries ENTRIES = DensityUtils.enumEntries(values());
}
