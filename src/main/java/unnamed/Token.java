/*
 * Empty abstract base type that NameToken and SepToken extend.
 */
package unnamed;

public abstract class Token {}
