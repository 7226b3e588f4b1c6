/*
 * Proxy selector that sends every connection direct: select answers any non-null URI with a
 * one-element list holding Proxy.NO_PROXY, and connection failures are ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    /**
     * Holds no state, so this one shared instance can serve all callers.
     */
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public List<Proxy> select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }

        return DensityUtils.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        // no-op
    }
}
