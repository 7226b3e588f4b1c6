/*
 * Holds state for one of two uses, chosen by constructor. The first builds a list of proxies to
 * try for a URL, with an index into it and a list of failed routes. The second keeps a value
 * shared across two looper-bound handlers and forwards changes to a listener's player. Fields are
 * typed Object and each method casts them to what one constructor stored: hasNext fits the first,
 * while getCurrentValue, post and setState fit the second.
 */
package unnamed;

import android.os.Looper;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProxySelection {
    public final Object owner;
    public final Object routeDatabase;
    public Object proxies;
    public Object currentValue;
    public Object failedRoutes;
    public int nextProxyIndex;

    public ProxySelection(au652 routeSource, u456u592 routeDatabase, u43eu301 routeListener) {
        u456u593.a̍(routeDatabase, "routeDatabase");
        this.owner = routeSource;
        this.routeDatabase = routeDatabase;
        this.currentValue = this.proxies = eu670.ã;
        this.failedRoutes = new ArrayList<>();
        u456u31a url = routeSource.ȧ;
        u456u593.a̍(url, "url");
        URI uri = url.ȧ();
        List proxyList;
        // A URI with no host, or a select result that is null or empty, falls back to a single
        // Proxy.NO_PROXY entry.
        if (uri.getHost() == null) {
            proxyList = pu659.å(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> proxiesOrNull = routeSource.ă.select(uri);
            Collection<Proxy> collection = proxiesOrNull;
            if (collection != null && !collection.isEmpty()) {
                u456u593.ǎ(proxiesOrNull, "proxiesOrNull");
                proxyList = pu659.a̕(proxiesOrNull);
            } else {
                proxyList = pu659.å(new Proxy[]{Proxy.NO_PROXY});
            }
        }
        this.proxies = proxyList;
        this.nextProxyIndex = 0;
    }

    public ProxySelection(Object obj, Looper looper, Looper looper2, u585u736 clock, eu2de1 listener) {
        this.owner = clock.à(looper, null);
        this.routeDatabase = clock.à(looper2, null);
        this.currentValue = obj;
        this.failedRoutes = obj;
        this.proxies = listener;
    }

    /**
     * Callers on routeDatabase's looper get currentValue. Any other caller is checked by
     * u430u730.a̎ against owner's looper and gets failedRoutes, which keeps its constructor value
     * because setState changes only currentValue.
     */
    public Object getCurrentValue() {
        Looper looperMyLooper = Looper.myLooper();
        if (looperMyLooper == ((u585u73c) this.routeDatabase).à.getLooper()) {
            return this.currentValue;
        }
        u430u730.a̎(looperMyLooper == ((u585u73c) this.owner).à.getLooper());
        return this.failedRoutes;
    }

    public boolean hasNext() {
        // True while an untried proxy remains or failed routes are waiting. With the single
        // NO_PROXY fallback, it stays true until the index reaches 1, if no routes have failed.
        return this.nextProxyIndex < ((List) this.proxies).size() || !((ArrayList) this.failedRoutes).isEmpty();
    }

    public void post(Runnable runnable) {
        u585u73c handlerWrapper = (u585u73c) this.owner;
        // If the owner's looper thread has died, the runnable is dropped without running.
        if (handlerWrapper.à.getLooper().getThread().isAlive()) {
            handlerWrapper.â(runnable);
        }
    }

    public void setState(Object newValue) {
        Object oldValue = this.currentValue;
        this.currentValue = newValue;
        // Forward a changed value to the player
        if (!oldValue.equals(newValue)) {
            eu2deb player = ((eu2de1) this.proxies).ã;
            Integer value = (Integer) newValue;
            int intValue = value;
            player.a̴();
            player.a̪(1, 10, value);
            player.a̪(2, 10, value);
            player.ǎ.ȧ(21, new u430u65b(intValue, 3));
        }
    }
}
