package unnamed;

import android.os.Parcelable;

/**
 * Layout attributes of one flex item. Only min height and align self have setters.
 */
public interface FlexItem extends Parcelable {

    int getMinWidth();

    int getMinHeight();

    void setMinHeight(int minHeight);

    float getFlexGrow();

    float getFlexShrink();

    int getAlignSelf();

    void setAlignSelf(int alignSelf);

    float getFlexBasisPercent();

    int getMaxWidth();

    int getMaxHeight();

    int getOrder();

    boolean isWrapBefore();

    int getHeight();

    int getWidth();

    /**
     * Returns the left margin for this item.
     */
    int getLeftMargin();

    /**
     * Returns the top margin for this item.
     */
    int getTopMargin();

    /**
     * Returns the right margin for this item.
     */
    int getRightMargin();

    /**
     * Returns the bottom margin for this item.
     */
    int getBottomMargin();
}
