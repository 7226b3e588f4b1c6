package unnamed;

/** The Wrapper form that DatabaseQuery's unwrapping step keeps. */
public class Payload extends Wrapper {
}
