/*
 * Adds one named parameter to a request. The kind chosen at construction sends the value's string
 * form to a path parameter (1), a form field (0) or a query parameter (any other kind), and the
 * encoded flag is passed through. Null values are skipped, so an absent optional parameter adds
 * nothing.
 */
package unnamed;

import java.util.Objects;

public final class NamedValueHandler extends RetrofitParameterHandler {
    public final int kind;
    public final String name;
    public final FieldTags fieldTags;
    public final boolean encoded;

    public NamedValueHandler(String name, boolean encoded, int kind) {
        super();
        this.kind = kind;
        // All three branches store the same fields, so whatever the kind, a null name is rejected
        // with a NullPointerException carrying "name == null".
        switch (kind) {
            case 1: {
                FieldTags tags = FieldTags.DEFAULT;
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.fieldTags = tags;
                this.encoded = encoded;
                return;
            }
            case 2: {
                FieldTags tags = FieldTags.DEFAULT;
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.fieldTags = tags;
                this.encoded = encoded;
                return;
            }
            default: {
                FieldTags tags = FieldTags.DEFAULT;
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.fieldTags = tags;
                this.encoded = encoded;
                return;
            }
        }
    }

    @Override
    public final void apply(RequestBuilder builder, Object value) {
        String text;
        // For example, kind 2 falls to the default branch here and adds a query parameter, while
        // kind 1 fills a path placeholder.
        switch (this.kind) {
            case 1:
                if (value != null) {
                    text = value.toString();
                    // A toString that returns null is treated like a null value, and nothing is
                    // added.
                    if (text != null) {
                        builder.addPathParam(this.name, text, this.encoded);
                        break;
                    }
                }
                break;
            case 0:
                if (value != null) {
                    text = value.toString();
                    if (text != null) {
                        builder.addFormField(this.name, text, this.encoded);
                        break;
                    }
                }
                break;
            default:
                if (value != null) {
                    text = value.toString();
                    if (text != null) {
                        builder.addQueryParam(this.name, text, this.encoded);
                        break;
                    }
                }
        }

    }
}
