/*
 * Stateless handler, shared through a single INSTANCE, that appends a non-null multipart part to
 * the parts list held by the request's multipart builder; null values are skipped.
 */
package unnamed;

import java.util.ArrayList;

public final class MultipartPartHandler extends RetrofitParameterHandler {
    public static final MultipartPartHandler INSTANCE;

    @Override
    public final void apply(RequestBuilder builder, Object value) {
        MultipartPart part = (MultipartPart) value;
        if (part != null) {
            MultipartBuilder multipartBuilder = builder.multipart;
            ((ArrayList) multipartBuilder.parts).add(part);
        }

    }

    static {
        MultipartPartHandler handler = new MultipartPartHandler();
        INSTANCE = handler;
    }
}
