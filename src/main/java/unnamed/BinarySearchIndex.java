/*
 * Keeps parallel arrays of int keys and string values and finds the position of the greatest key
 * not above a target by binary search, which needs keys in ascending order.
 */
package unnamed;

public final class BinarySearchIndex {

    public final int[] keys;
    public final String[] values;
    public final boolean sorted;

    public BinarySearchIndex(boolean sorted, int[] keys, String[] values) {
        this.sorted = sorted;
        this.keys = keys;
        this.values = values;
    }

    // index of the last key not greater than target, or null if there is none
    public final Integer floorIndex(int target) {
        if (keys.length == 0 || target < keys[0]) {
            return null;
        }

        int ans = 0;
        int l = 0;
        int r = keys.length - 1;

        while (l <= r) {
            // For keys {2, 5, 9} and target 6: m=1 sees 5<=6, so ans=1 and l=2; m=2 sees 9>6, so
            // r=1 and the loop ends, returning 1.
            int m = (l + r) >>> 1;
            if (keys[m] <= target) {
                ans = m;
                l = m + 1;
            } else {
                r = m - 1;
            }
        }
        return ans;
    }
}
