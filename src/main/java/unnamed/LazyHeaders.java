/*
 * Headers implementation that keeps an unmodifiable view of per-name header value lists. On the
 * first getHeaders call it joins each list into one comma-separated string and caches the result
 * for later calls. equals and hashCode compare the source map, not the joined form.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Headers;

/**
 * A {@link Headers} implementation that builds the header map on first use
 * and caches it.
 */
public final class LazyHeaders implements Headers {
  public final Map<String, List<StringHeader>> headers;

  /**
   * volatile makes the fully built map visible to other threads once the double-checked lock in
   * getHeaders assigns it.
   */
  public volatile Map<String, String> computedHeaders;

  public LazyHeaders(Map<String, List<StringHeader>> headers) {
    // This is an unmodifiable view, not a copy, so later changes to the caller's map still show
    // here.
    this.headers = Collections.unmodifiableMap(headers);
  }

  @Override public final Map<String, String> getHeaders() {
    if (computedHeaders == null) {
      synchronized (this) {
        if (computedHeaders == null) {
          computedHeaders =
              Collections.unmodifiableMap(buildHeaders());
        }
      }
    }
    return computedHeaders;
  }

  public final HashMap<String, String> buildHeaders() {
    HashMap<String, String> result = new HashMap<>();
    for (Map.Entry<String, List<StringHeader>> entry : headers.entrySet()) {
      List<StringHeader> values = entry.getValue();
      StringBuilder sb = new StringBuilder();
      for (int i = 0, size = values.size(); i < size; i++) {
        String value = values.get(i).value;
        // Empty or null values are skipped. For values "a", "" and "b" the joined result is "a,b".
        if (!TextUtils.isEmpty(value)) {
          sb.append(value);
          if (i != values.size() - 1) {
            sb.append(',');
          }
        }
      }
      String value = sb.toString();
      // A name whose values are all empty gets no entry.
      if (!TextUtils.isEmpty(value)) {
        result.put(entry.getKey(), value);
      }
    }
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof LazyHeaders) {
      LazyHeaders other = (LazyHeaders) o;
      return headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return headers.hashCode();
  }

  @Override
  public final String toString() {
    return "LazyHeaders{"
        + "headers=" + headers
        + '}';
  }
}
