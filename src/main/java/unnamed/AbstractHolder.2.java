package unnamed;

/**
 * Declares no members, so subclasses inherit only this type.
 */
public abstract class AbstractHolder {
}
