/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package unnamed;

public abstract interface Marker2 {}
