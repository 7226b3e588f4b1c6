/*
 * Pairs an HttpResponse with an already converted body object. toString shows only the response,
 * and no field uses the type parameter T.
 */
package unnamed;

public final class ResponseWrapper<T> {
    public final HttpResponse response;
    public final Object body;

    public ResponseWrapper(HttpResponse response, Object obj) {
        this.response = response;
        this.body = obj;
    }

    @Override
    public final String toString() {
        return this.response.toString();
    }
}
