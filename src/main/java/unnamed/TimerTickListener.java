/*
 * Callback that receives each timer tick's remaining time in milliseconds.
 */
package unnamed;

public interface TimerTickListener {

    void onTick(long remainingMs);
}
