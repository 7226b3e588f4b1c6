package unnamed;

// Mode 0 runs the given runnable at priority 9; any other mode parks the thread at priority 19
// until it is interrupted.
public final class PriorityThread extends Thread {

  /**
   * Runs the runnable at Android niceness 9; a higher niceness gets less CPU time.
   */
  public PriorityThread(Runnable runnable) {
    super(runnable);
    mode = 0;
  }

  public PriorityThread(ThreadGroup group, String name) {
    super(group, name);
    mode = 1;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        android.os.Process.setThreadPriority(9);
        super.run();
        return;

      default:
        // Niceness 19 is the lowest priority Android allows.
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
          try {
            while (true) wait();
          } catch (InterruptedException ignored) {
          }
        }
        return;
    }
  }

  public final int mode;
}
