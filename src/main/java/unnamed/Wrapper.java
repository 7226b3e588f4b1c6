package unnamed;

/** A value handed through a DatabaseQuery step; only its Payload form is passed on. */
public abstract class Wrapper {
}
