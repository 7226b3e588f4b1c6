/*
 * Base for grid span lookups: subclasses say how many spans each position takes. The default
 * getSpanIndex and getSpanGroupIndex place items by walking every earlier position and wrapping to
 * a new row when an item would overflow spanCount, so both take time linear in the position.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.ArrayList;
import kotlin.ranges.RangesKt;

public abstract class SpanIndexLookup {

    /**
     * Set only by the no-argument constructor; clearSpanIndexCache casts it to SparseIntArray.
     */
    public Object spanSizeCache;

    /**
     * Holds either a list of count ListSlot entries or an empty SparseIntArray, depending on the
     * constructor.
     */
    public final Cloneable cache;

    public SpanIndexLookup(int count) {
        this.cache = (new ArrayList<>());
        for (int i = 0; i < count; i++) {
            ((ArrayList) this.cache).add(new ListSlot());
        }
    }

    public SpanIndexLookup() {
        this.spanSizeCache = (new SparseIntArray());
        this.cache = (new SparseIntArray());
    }

    /**
     * Position of value within the range start to start + length as a fraction clamped to 0..1;
     * for example, value 15, start 10 and length 20 give 0.25.
     */
    public static float getFraction(int value, int start, int length) {
        return ParcelWriter.clamp((float)(value - start) / length, 0.0F, 1.0F);

    }

    /**
     * 获取 position 对应 Item 占的格子数量
     *
     * @param position  Item对应的Position
     * @return 格子数量
     */
    public abstract int getSpanSize(int position);

    public int getSpanIndex(int position, int spanCount) {
        int positionSpanSize = this.getSpanSize(position);
        if (positionSpanSize == spanCount) {
            return 0;
        } else {
            int col = 0;

            int i;
            int itemSpanSize;
            for(i = 0; i < position; ++i) {
                itemSpanSize = this.getSpanSize(i);
                col += itemSpanSize;
                if (col == spanCount) {
                    col = 0;
                } else if (col > spanCount) {
                    // The item did not fit, so it wrapped to a new row, where it fills columns 0
                    // up to its size.
                    col = itemSpanSize;
                }
            }

            // Example: spanCount 3 and sizes 2, 2, 1 put position 1 at column 0 (it wraps) and
            // position 2 at column 2 after it.
            return col + positionSpanSize <= spanCount ? col : 0;
        }
    }

    /**
     * 获取 position 对应 Item 所在的行号
     *
     * @param position  Item对应的Position
     * @param spanCount  grid 总列数
     * @return 行号
     */
    public int getSpanGroupIndex(int position, int spanCount) {
        int positionSpanSize = this.getSpanSize(position);
        int col = 0;
        int spanGroupIndex = 0;

            int i;
            int itemSpanSize;
            for(i = 0; i < position; ++i) {
                itemSpanSize = this.getSpanSize(i);
                col += itemSpanSize;
                if (col == spanCount) {
                   ++spanGroupIndex;
                   col = 0;
                } else if (col > spanCount) {
                    ++spanGroupIndex;
                    col = itemSpanSize;
                }
            }
            // The item itself wraps when it does not fit after the previous ones; with sizes 2, 2,
            // 1 and three columns, position 1 lands in row 1.
            if(col + positionSpanSize > spanCount) ++spanGroupIndex;

        return spanGroupIndex;
    }

    public void clearSpanIndexCache() {
        ((SparseIntArray)this.spanSizeCache).clear();
    }

    public abstract void invalidateSpanIndexCache();

    public abstract void onAttached();

    public abstract void attachTo(cu369 r);

    public abstract void onReset();

    public abstract void onDetached();

    public abstract void onDestroy();
}
