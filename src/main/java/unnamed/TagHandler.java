/*
 * Stores the parameter value on the request builder as a tag under the class given at
 * construction; a null value is passed on as well.
 */
package unnamed;

public final class TagHandler extends RetrofitParameterHandler {
    public final Class type;

    public TagHandler(Class type) {
        super();
        this.type = type;
    }

    @Override
    public final void apply(RequestBuilder builder, Object value) {
        Class type = this.type;
        builder.requestBuilder.tag(value, type);
    }
}
