/*
 * The same four fields serve two roles. As a builder they collect an IntentSender, an optional
 * fill-in Intent and the flag mask and values for build(); as a circular queue they hold a value
 * array and a parallel timestamp array. An instance must stay in one role, because each method
 * casts the fields to that role's types.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class PendingIntentBuilder {
    public int flagsMask;
    public int flagsValues;
    public Object fillInIntent;
    public Object intentSender;

    public PendingIntentBuilder(IntentSender intentSender) {
        Intrinsics.checkNotNullParameter(intentSender, "intentSender");
        this.intentSender = intentSender;
    }

    public PendingIntentBuilder() {
    }

    public PendingIntentResult build() {
        // fillInIntent stays null unless it is set, and both flag fields default to 0.
        return new PendingIntentResult((IntentSender) this.intentSender, (Intent) this.fillInIntent, this.flagsMask, this.flagsValues);
    }

    /**
     * Queue use: flagsMask is the head index, flagsValues the size, fillInIntent the
     * value array and intentSender the timestamp array.
     */
    public void doubleCapacityIfFull() {
        int capacity = ((Object[]) fillInIntent).length;
        if (flagsValues < capacity) {
            return;
        }
        int newCapacity = capacity * 2;
        long[] newTimestamps = new long[newCapacity];
        Object[] newValues = new Object[newCapacity];
        int head = flagsMask;
        int tailLength = capacity - head;
        // Example: with capacity 4, head 3 and a full queue, the tail copy moves index 3 to new
        // index 0 and the wrap copy moves 0..2 to 1..3. The oldest item lands at 0, and head
        // resets to 0.
        System.arraycopy((long[]) intentSender, head, newTimestamps, 0, tailLength);
        System.arraycopy((Object[]) fillInIntent, flagsMask, newValues, 0, tailLength);
        int wrapped = flagsMask;
        if (wrapped > 0) {
            System.arraycopy((long[]) intentSender, 0, newTimestamps, tailLength, wrapped);
            System.arraycopy((Object[]) fillInIntent, 0, newValues, tailLength, flagsMask);
        }
        intentSender = newTimestamps;
        fillInIntent = newValues;
        flagsMask = 0;
    }

    public Object pollFirst() {
        // Requires a non-empty queue.
        StateChecks.checkState(flagsValues > 0);
        Object[] values = (Object[]) fillInIntent;
        int head = flagsMask;
        Object value = values[head];
        // Clears the value slot so the array no longer refers to the polled item.
        values[head] = null;
        // The head wraps around; for example, head 3 in capacity 4 becomes 0.
        flagsMask = (head + 1) % values.length;
        flagsValues--;
        return value;
    }

    public void setFillInIntent(Intent intent) {
        fillInIntent = intent;
    }

    /**
     * The first argument goes to flagsValues and the second to flagsMask.
     */
    public void setFlags(int values, int mask) {
        flagsValues = values;
        flagsMask = mask;
    }
}
