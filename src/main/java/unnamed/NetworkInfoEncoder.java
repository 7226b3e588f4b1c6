/*
 * Stateless encoder, used through INSTANCE, that writes a NetworkInfo as two fields named
 * networkType and mobileSubtype.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;

public final class NetworkInfoEncoder implements CastMarker2 {
    public static final NetworkInfoEncoder INSTANCE;
    public static final FieldDescriptor NETWORK_TYPE;
    public static final FieldDescriptor MOBILE_SUBTYPE;

    static {
        INSTANCE = new NetworkInfoEncoder();
        NETWORK_TYPE = FieldDescriptor.of("networkType");
        MOBILE_SUBTYPE = FieldDescriptor.of("mobileSubtype");
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final EmptyBase base = (EmptyBase) o;
        final ValueWriter valueWriter = (ValueWriter) o2;
        final NetworkInfo networkInfo = (NetworkInfo) base;
        valueWriter.writeValue(NetworkInfoEncoder.NETWORK_TYPE, networkInfo.networkType);
        valueWriter.writeValue(NetworkInfoEncoder.MOBILE_SUBTYPE, networkInfo.mobileSubtype);
    }
}
