/*
 * Margin layout parameters that carry the flex item attributes: order, grow and shrink factors,
 * alignment, size limits, basis percent and wrap-before. The FlexItem getters return these fields
 * and the inherited width, height and margins directly. writeToParcel flattens all of them into a
 * Parcel in a fixed order.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexItemLayoutParams extends ViewGroup.MarginLayoutParams implements FlexItem {

    /**
     * Reconstruction goes through ParcelCreator variant 16. Whatever reads the Parcel must take
     * the fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<FlexItemLayoutParams> CREATOR = new ParcelCreator(16);

    public int order;
    public float flexGrow;
    public float flexShrink;
    public int alignSelf;
    public int maxWidth;
    public int minWidth;
    public boolean wrapBefore;
    public float flexBasisPercent;
    public int minHeight;
    public int maxHeight;

    /**
     * Only this constructor sets the flex defaults: order 1, grow 0, shrink 1, both maxima
     * 16777215, and -1 for minWidth, minHeight, alignSelf and flexBasisPercent.
     */
    public FlexItemLayoutParams(int width, int height) {
        super(new ViewGroup.LayoutParams(width, height));
        order = 1;
        flexGrow = 0.0F;
        flexShrink = 1.0F;
        minWidth = -1;
        flexBasisPercent = -1.0F;
        minHeight = -1;
        alignSelf = -1;
        maxHeight = 16777215;
        maxWidth = 16777215;
    }

    // The third argument is ignored; the flex attributes keep their field defaults.
    public FlexItemLayoutParams(int width, int height, int extra) {
        super(width, height);
    }

    /**
     * Like the copying constructors below, this one leaves every flex field at zero or false. For
     * example, order is 0 and flexShrink is 0 rather than 1.
     */
    public FlexItemLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public FlexItemLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public FlexItemLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public final int getOrder() {
        return order;
    }

    public final float getFlexGrow() {
        return flexGrow;
    }

    public final float getFlexShrink() {
        return flexShrink;
    }

    public final int getAlignSelf() {
        return this.alignSelf;
    }

    public final void setAlignSelf(int alignSelf) {
        this.alignSelf = alignSelf;
    }

    public final int getMinWidth() {
        return minWidth;
    }

    public final int getMinHeight() {
        return minHeight;
    }

    public final void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public final float getFlexBasisPercent() {
        return flexBasisPercent;
    }

    public final int getMaxWidth() {
        return maxWidth;
    }

    public final int getMaxHeight() {
        return maxHeight;
    }

    public final boolean isWrapBefore() {
        return wrapBefore;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getBottomMargin() {
        return bottomMargin;
    }

    public final int getLeftMargin() {
        return leftMargin;
    }

    public final int getRightMargin() {
        return rightMargin;
    }

    public final int getTopMargin() {
        return topMargin;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes ten flex values, then the four margins, then height and width. wrapBefore goes out as
     * a single byte, 1 or 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(order);
        dest.writeFloat(flexGrow);
        dest.writeFloat(flexShrink);
        dest.writeInt(minWidth);
        dest.writeFloat(flexBasisPercent);
        dest.writeInt(minHeight);
        dest.writeInt(alignSelf);
        dest.writeInt(maxHeight);
        dest.writeInt(maxWidth);
        dest.writeByte((byte) (wrapBefore ? 1 : 0));
        dest.writeInt(bottomMargin);
        dest.writeInt(leftMargin);
        dest.writeInt(rightMargin);
        dest.writeInt(topMargin);
        dest.writeInt(height);
        dest.writeInt(width);
    }
}
