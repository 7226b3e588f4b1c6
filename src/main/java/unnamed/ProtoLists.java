package unnamed;

import java.util.ArrayList;

/**
 * The list a protobuf-lite message's repeated field starts with: empty, and copied before it grows.
 */
public final class ProtoLists {
    private ProtoLists() {
    }

    public static IndexedList emptyList() {
        return new Entries(0);
    }

    static final class Entries extends ArrayList implements IndexedList {
        Entries(int capacity) {
            super(capacity);
        }

        @Override
        public ProtoList mutableCopyWithCapacity(int capacity) {
            Entries copy = new Entries(Math.max(capacity, size()));
            copy.addAll(this);
            return copy;
        }
    }
}
