package unnamed;

/** Makes the key of an app widget provider: its class under its name. */
public final class JobKeyFactory {
    public final JobKey register(Class type, String name) {
        return new JobKey(13, type, name);
    }
}
