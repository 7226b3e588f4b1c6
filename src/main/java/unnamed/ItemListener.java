/*
 * Callback with a reset notice and an event that carries a string and two integers.
 */
package unnamed;

public interface ItemListener {

    void onReset();

    void onEvent(String type, int loadType, int itemsToLoad);
}
