/*
 * Callback that receives a StatusProvider, from which a Play services Status can be read.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(StatusProvider statusProvider);
}
