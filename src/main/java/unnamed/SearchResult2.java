/*
 * Empty marker interface implemented by NoMatch, Popular and ResultsWithTotal.
 */
package unnamed;

public interface SearchResult2 {}
