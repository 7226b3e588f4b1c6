package unnamed;

/**
 * The profiling switch ProfileUtils reads: profiling is off, so createProfileFlags gives null and
 * no profile data is gathered.
 */
public final class ProfileFlags {
    public static final boolean ENABLED = false;
}
