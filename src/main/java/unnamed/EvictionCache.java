/*
 * Keeps up to 20 entries keyed by Integer and, when one is evicted for space, appends its key to
 * the owner's backfillNeeded list.
 */
package unnamed;

import android.util.LruCache;

import java.util.ArrayList;

public final class EvictionCache extends LruCache {

    public final CueStore owner;

    public EvictionCache(CueStore owner) {
        super(20);
        this.owner = owner;
    }

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        Integer cueId = (Integer) key;
        CueInfo oldEntry = (CueInfo) oldValue;
        CueInfo newEntry = (CueInfo) newValue;

        // Explicit removals and replacements arrive with evicted false and are ignored.
        if (evicted) {
            ArrayList pending = this.owner.backfillNeeded;
            Checks.checkNotNull(pending);
            pending.add(cueId);
            return;
        }
    }
}
