/*
 * Empty marker interface; it declares nothing for implementers to supply.
 */
package unnamed;

public interface TagEditorEvent {
}
