package unnamed;

/**
 * Adds the parameter's text as a bare query name. A null value is skipped, not rejected.
 */
public final class EncodedQueryHandler extends RetrofitParameterHandler {
    public final boolean encoded;

    public EncodedQueryHandler(boolean encoded) {
        super();
        this.encoded = encoded;
    }

    @Override
    public final void apply(RequestBuilder builder, Object value) {
        if (value == null) {
            return;
        }
        // the value is added as a query name without a value
        builder.addQueryParam(value.toString(), null, this.encoded);
    }
}
