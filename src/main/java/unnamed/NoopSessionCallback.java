package unnamed;

/**
 * Basic implementation of MediaSessionCallback.
 */
public final class NoopSessionCallback extends MediaSessionCallback {}
