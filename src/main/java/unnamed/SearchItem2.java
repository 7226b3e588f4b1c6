/*
 * Marker type shared by all search-result kinds, with no members.
 */
package unnamed;

public interface SearchItem2 {}
