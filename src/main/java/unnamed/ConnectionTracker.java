package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The open client connections of one HttpServer, so that stopping it can close them. */
public final class ConnectionTracker {
    public final List connections = Collections.synchronizedList(new ArrayList());
}
