/*
 * A shared stateless predicate: true only for Inet4Address values, false for IPv6 addresses, other
 * objects and null.
 */
package unnamed;

import java.net.Inet4Address;

import kotlin.jvm.functions.Function1;

/** Keeps the IPv4 addresses. */
public final class AddressFilter implements Function1 {
    public static final AddressFilter INSTANCE = new AddressFilter();

    @Override
    public Object invoke(Object address) {
        return Boolean.valueOf(address instanceof Inet4Address);
    }
}
