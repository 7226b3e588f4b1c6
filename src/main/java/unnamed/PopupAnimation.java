/*
 * Popup animation choice: FADE gets the fade style, NONE the default style.
 */
package unnamed;

public enum PopupAnimation {
  NONE, FADE;
}
