/*
 * Empty interface that declares no methods and serves only as a type tag.
 */
package unnamed;

public interface ListEntry {
}
