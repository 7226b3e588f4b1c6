package unnamed;

/**
 * One step of a value type's hash over its int fields: adds the field's hash to the running
 * result and multiplies by the factor (31).
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashField(int field, int result, int factor) {
        return (result + Integer.hashCode(field)) * factor;
    }
}
