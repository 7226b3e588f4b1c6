/*
 * Callback interface that receives a single float value.
 */
package unnamed;

public interface FloatListener {
    void onFloatReceived(float value);
}
