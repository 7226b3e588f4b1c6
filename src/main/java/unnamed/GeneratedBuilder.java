package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of a generated protobuf-lite message: it edits a copy of the message it starts from.
 * protobuf-lite's GeneratedMessageLite.Builder does the work.
 */
public abstract class GeneratedBuilder extends GeneratedMessageLite.Builder {
    protected GeneratedBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
