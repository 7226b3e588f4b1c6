/*
 * Wraps a HomeItems value as a payload key. Equality uses the identity of items, and hashCode uses
 * items.hashCode().
 */
package unnamed;

import com.pelvefen.music.models.HomeItems;

public final class HomeItemsPayload {
    public final HomeItems items;

    public HomeItemsPayload(HomeItems items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeItemsPayload)) {
            return false;
        }
        HomeItemsPayload payload = (HomeItemsPayload) obj;
        // Uses == rather than equals, so two payloads holding equal but distinct HomeItems are
        // unequal.
        return items == payload.items;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when items is null.
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "Payload(id=" + items + ")";
    }
}
