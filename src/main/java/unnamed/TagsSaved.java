/*
 * Singleton event; TagEditorCallback answers it with a toast and clears saveEvents.
 */
package unnamed;

public final class TagsSaved {
    public static final TagsSaved INSTANCE = new TagsSaved();
}
