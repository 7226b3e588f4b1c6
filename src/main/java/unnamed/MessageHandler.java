/*
 * Callback contract: handleMessage receives an integer code and an object payload.
 */
package unnamed;

public interface MessageHandler {
    void handleMessage(int i, Object obj);
}
