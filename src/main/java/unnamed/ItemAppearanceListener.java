/*
 * Marker interface adding no members beyond those of OnMenuItemSelectListener.
 */
package unnamed;

public interface ItemAppearanceListener extends OnMenuItemSelectListener {}
