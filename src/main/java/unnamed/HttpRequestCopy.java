/*
 * Keeps an HTTP request's parts in generic slots (url in primary, method in secondary, headers in
 * tertiary, body in quaternary, tags in extra) and casts them back when used. toString prints them
 * in OkHttp's Request{...} form, and buildRequest copies them into a new mutable HeaderViews
 * builder.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * Kind 6 of RequestHolder, moved out unchanged: OkHttp's Request (url, method, headers, body and
 * tags) and its toString. buildRequest fills the copied HeaderViews builder's
 * lost fields; the app creates none and calls the served okhttp3.Request instead.
 */
public final class HttpRequestCopy {

    /**
     * The constructor always sets 6, so toString takes its kind 6 branch.
     */
    public final int kind;

    public final Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object extra;
    public Object extra2;

    /**
     * url and method throw when null; headers and tags are stored as given but are dereferenced
     * later by toString and buildRequest.
     */
    public HttpRequestCopy(final HttpUrl url, final String method, final Headers headers, final RequestBody body, final Map<Class<?>, Object> tags) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(method, "method");
        this.primary = url;
        this.secondary = method;
        this.tertiary = headers;
        this.quaternary = body;
        this.extra = tags;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 6 -> {
                final Map<Class<?>, Object> tags = (Map<Class<?>, Object>) extra;
                final StringBuilder result = new StringBuilder();
                result.append("Request{method=").append((String) secondary);
                result.append(", url=").append(((HttpUrl) primary));
                final Headers headers = (Headers) tertiary;
                // With no headers the whole section is left out, giving for example
                // "Request{method=GET, url=…}".
                if (headers.size() != 0) {
                    result.append(", headers=[");
                    int index = 0;
                    for (final Iterator iterator = headers.iterator(); iterator.hasNext(); ++index) {
                        final Object item = iterator.next();
                        // index only counts up from 0, so this trips only once the counter has
                        // wrapped past Integer.MAX_VALUE.
                        if (index < 0) {
                            ListUtils2.throwIndexOverflow();
                        }
                        // Each header is read as a pair: first is its name, second its value.
                        final KeyValuePair header = (KeyValuePair) item;
                        final String name = (String) header.first;
                        final String value = (String) header.second;
                        // The separator goes before every header but the first: two headers print
                        // as "[A:1, B:2]".
                        if (index > 0) {
                            result.append(", ");
                        }
                        result.append(name).append(':').append(value);
                    }
                    result.append(']');
                }

                // Tags print through the map's own toString, and only when there is at least one.
                if (!tags.isEmpty()) {
                    result
                            .append(", tags=")
                            .append(tags);
                }
                result.append('}');
                return result.toString();
            }
            default -> {
                return super.toString();
            }

        }
    }

    public HttpUrl getUrl() {
        return (HttpUrl) primary;
    }

    public HeaderViews buildRequest() {
        HeaderViews result = new HeaderViews(false);
        result.tags = new LinkedHashMap<>();
        result.url = (HttpUrl) primary;
        result.method = (String) secondary;
        result.body = (RequestBody) quaternary;
        // A new LinkedHashMap keeps insertion order, and the builder's later tag edits leave this
        // request's map untouched; an empty map gets a fresh empty one.
        result.tags = ((Map) extra).isEmpty()
                ? new LinkedHashMap<>()
                : new LinkedHashMap<>((Map) extra);
        // The builder starts with the same header names and values, and the caller can add to
        // them.
        result.headers = ((Headers) tertiary).newBuilder();
        return result;
    }
}
