package unnamed;

/**
 * An interface with no members; implementing it adds no behavior.
 */
public abstract interface Marker11
{
}
