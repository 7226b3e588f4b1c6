/*
 * Empty base class for the screen states that buildResult returns.
 */
package unnamed;

public abstract class SearchResultBase {}
