package unnamed;

import com.google.protobuf.Internal;

/**
 * Enum verifiers for the protobuf-lite message tables of StringMessage (number field) and
 * CounterMessage (count field). The enums they check were lost, so (guess) each accepts every
 * number: unknown values are kept instead of being moved to the unknown-field set.
 */
public final class FieldTypes {
    public static final Internal.EnumVerifier NUMBER_VERIFIER = number -> true;
    public static final Internal.EnumVerifier COUNT_VERIFIER = number -> true;

    private FieldTypes() {
    }
}
