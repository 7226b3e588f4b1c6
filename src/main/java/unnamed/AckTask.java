/*
 * Runs one of two queued actions chosen by type: type 0 sends a ping on the connection's writer
 * and fails the connection if that write throws, and any other type invokes the held Action.
 */
package unnamed;

import java.io.IOException;

public final class AckTask extends Job2 {
    public final int type;
    public final Object what;

    public AckTask(int i, Object obj, String str) {
        super(str, true);
        this.type = i;
        this.what = obj;
    }

    @Override
    public final long execute() {
        switch (this.type) {
            case 0:
                // For type 0 what must be a Connection, and otherwise an Action, or the cast
                // throws ClassCastException.
                Connection connection = (Connection) this.what;
                try {
                    connection.writer.ping(2, false, 0);
                } catch (IOException e) {
                    connection.failConnection(e);
                }
                return -1L;
            default:
                ((Action) this.what).invoke();
                return -1L;
        }
    }
}
