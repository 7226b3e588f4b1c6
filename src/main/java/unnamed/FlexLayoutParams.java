/*
 * Flex item parameters built on ItemLayoutParams, exposing the same FlexItem getters as
 * FlexItemLayoutParams. getOrder is fixed at 1 and has no backing field. The shown constructors
 * assign no flex field, so each starts at zero or false until set directly.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

public final class FlexLayoutParams extends ItemLayoutParams implements FlexItem {

    /**
     * Uses ParcelCreator variant 17, whose reader must follow the field order of writeToParcel
     * below.
     */
    public static final Parcelable.Creator<FlexLayoutParams> CREATOR = new ParcelCreator(17);

    public int alignSelf;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public float flexGrow;
    public float flexShrink;
    public float flexBasisPercent;
    public boolean wrapBefore;

    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlexLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    /**
     * Always 1, so every item of this type reports the same order.
     */
    public final int getOrder() {
        return 1;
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

    /**
     * Width, height and the margins are fields inherited from ItemLayoutParams.
     */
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
     * Same layout as FlexItemLayoutParams.writeToParcel, except that order is not written. Nine
     * flex values, starting with flexGrow, come first, then the four margins, height and width.
     */
    public void writeToParcel(Parcel dest, int flags) {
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
