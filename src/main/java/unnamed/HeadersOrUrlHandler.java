/*
 * Applies one method parameter to a request being built. Kind 0 copies every name/value pair of an
 * okhttp Headers object into the builder's headers. Any other kind sets the relative URL from the
 * value's string form. A null value fails with a parameter error that names the method and the
 * parameter index.
 */
package unnamed;

import java.lang.reflect.Method;
import okhttp3.Headers;

public final class HeadersOrUrlHandler extends RetrofitParameterHandler {
    public final int kind;
    public final Method method;
    public final int index;

    public HeadersOrUrlHandler(Method method, int index, int kind) {
        super();
        this.kind = kind;
        this.method = method;
        this.index = index;
    }

    @Override
    public final void apply(RequestBuilder builder, Object value) {
        // kind is fixed at construction, and only 0 selects headers, so every other value,
        // negative ones included, takes the URL branch.
        switch (this.kind) {
            default:
                if (value != null) {
                    builder.relativeUrl = value.toString();
                } else {
                    Object[] args = new Object[0];
                    throw BundleBuilder.parameterError(this.method, this.index, "@Url parameter is null.", args);
                }
                break;
            case 0:
                Headers headers = (Headers) value;
                if (headers != null) {
                    HeadersBuilder headersBuilder = builder.headers;
                    int size = headers.size();
                    for (int i = 0; i < size; i++) {
                        headersBuilder.add(headers.name(i), headers.value(i));
                    }
                } else {
                    Object[] args = new Object[0];
                    throw BundleBuilder.parameterError(this.method, this.index, "Headers parameter must not be null.", args);
                }
                break;
        }
    }
}
