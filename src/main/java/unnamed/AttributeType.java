/*
 * Eight constants naming kinds of attribute value; no behaviour attached.
 */
package unnamed;

public enum AttributeType {
    INT_TYPE,
    FLOAT_TYPE,
    COLOR_TYPE,
    COLOR_DRAWABLE_TYPE,
    STRING_TYPE,
    BOOLEAN_TYPE,
    DIMENSION_TYPE,
    REFERENCE_TYPE;

    AttributeType() {}
}
