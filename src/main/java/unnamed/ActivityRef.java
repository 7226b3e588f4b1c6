package unnamed;

/**
 * The activity handed to the context-menu actions (MenuActionHandler), which casts it to
 * MainActivity to prepare navigation before a screen opens.
 */
public interface ActivityRef {
}
