package unnamed;

/**
 * Retrofit's ParameterHandler, the base of the copied request parameter handlers (MultipartPartHandler,
 * EncodedQueryHandler, TagHandler, HeadersOrUrlHandler, NamedValueHandler, MultiValueHandler). Its
 * RequestBuilder is package-private in retrofit2, so these copies stay out of the build; the app calls
 * the served Retrofit.
 */
public abstract class RetrofitParameterHandler {
    public abstract void apply(RequestBuilder builder, Object value);
}
