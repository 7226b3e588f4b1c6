/*
 * Marker interface that adds nothing to OnItemSelectedListener2's contract.
 */
package unnamed;

public interface ItemAppearance extends OnItemSelectedListener2 {
}
