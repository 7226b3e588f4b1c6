/*
 * Spreads a collection-like parameter over another handler. Kind 0 treats the value as an
 * Iterable, and any other kind as an array read through reflection. Each element goes, in order,
 * to the delegate. A null value adds nothing.
 */
package unnamed;

import java.lang.reflect.Array;

public final class MultiValueHandler extends RetrofitParameterHandler {
    public final int kind;
    public final RetrofitParameterHandler delegate;

    public MultiValueHandler(RetrofitParameterHandler delegate, int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void apply(RequestBuilder builder, Object value) {
        RetrofitParameterHandler parameterHandler = this.delegate;
        switch (this.kind) {
            case 0:
                Iterable iterable = (Iterable) value;
                if (iterable != null) {
                    for (Object element : iterable) {
                        parameterHandler.apply(builder, element);
                    }

                }
                return;
            default:
                if (value != null) {
                    int i = 0;
                    // Array.getLength also accepts primitive arrays such as int[], and Array.get
                    // boxes their elements before the delegate sees them.
                    int length = Array.getLength(value);

                    while (i < length) {
                        delegate.apply(builder, Array.get(value, i));
                        ++i;
                    }
                }
                return;
        }
    }
}
