/*
 * Sets orientation 1 and registers a fade, a zoom and a second fade transition, in that order.
 */
package unnamed;

public final class DefaultItemList extends AbstractItemList {
    public DefaultItemList() {
        setOrientation(1);
        FadeTransition fade = new FadeTransition(2);
        addTransition(fade);
        addTransition(new ZoomTransition());
        FadeTransition fade2 = new FadeTransition(1);
        addTransition(fade2);
    }
}
