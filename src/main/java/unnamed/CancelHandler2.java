/*
 * Holds one cancel listener and a done flag, and runs a newly set listener at once if done is
 * already true.
 */
package unnamed;

public final class CancelHandler2 {

    public boolean done = false;
    public OnCancelListener cancelListener = null;

    public final void setOnCancelListener(OnCancelListener cancelListener) {
        synchronized(this) {
            // Waits on this object's monitor while busy is true; an interrupt is swallowed and the
            // loop keeps waiting.
            while(busy) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
            if(this.cancelListener == cancelListener) return;
            this.cancelListener=cancelListener;
            if(!done) return;
        }
        // Reached only when the listener changed and done was true, and it runs after the lock is
        // released.
        cancelListener.onCancel();
    }
    public boolean busy = false;
}
