package unnamed;

/**
 * The network conditions a requirement can name, from none needed to temporarily unmetered.
 */
public enum NetworkRequirement
{
    NOT_REQUIRED,

    CONNECTED,
    UNMETERED,
    NOT_ROAMING,

    METERED,
    TEMPORARILY_UNMETERED
}
