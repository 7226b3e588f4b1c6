package unnamed;

import java.util.LinkedHashMap;

// Abstract class with a LinkedHashMap field
public abstract class LinkedRegistry {

    /**
     * A LinkedHashMap keeps entries in insertion order when iterated.
     */
    public final LinkedHashMap entries = new LinkedHashMap();
}
