/*
 * Answers protobuf's message-info lookups for ProtoMessage types and reads a calendar item style's
 * attributes. canHandleType and getMessageInfo test the same ProtoMessage assignability, so a
 * caller that checks first never reaches the rejection. createItemStyle reads the style's
 * attributes, recycles the TypedArray, then checks the insets it copied out.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;

/**
 * Library code that stood in ResourceFactory, moved out unchanged: protobuf's generated-message
 * info factory (canHandleType, getMessageInfo; it calls the library's package-private default
 * instance lookup) and Material's CalendarItemStyle.create (its lost attribute ids and shape
 * builder). No app code calls them; this file stays out of the build.
 */
public class ResourceFactoryLibraryCopies implements MessageInfoProvider {

    @Override
    public boolean canHandleType(Class type) {
        return ProtoMessage.class.isAssignableFrom(type);
    }

    @Override
    public MessageSchemaInfo getMessageInfo(Class type) {
        if (!ProtoMessage.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(type.getName()));
        }
        try {
            // The info comes from the type's default instance through invokeMethod(3, null). Any
            // exception from that lookup or from the cast is rethrown as a RuntimeException that
            // names the type and keeps the cause.
            return (MessageSchemaInfo) ProtoMessage.defaultInstanceOf(type.asSubclass(ProtoMessage.class)).invokeMethod(3, null);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(type.getName()), e);
        }
    }

    public static ResourceFactory createItemStyle(Context context, int styleResId) {
        // A styleResId of 0 is rejected before any attribute is read.
        DensityUtils.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, AttrIdsG.calendarItemAttrs);
        // Attributes that are absent read as 0. The Rect takes left, top, right, bottom, so index
        // 2 becomes top and index 1 becomes right.
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        DebounceSentinels.readColorStateList(context, obtainStyledAttributes, 4);
        DebounceSentinels.readColorStateList(context, obtainStyledAttributes, 9);
        DebounceSentinels.readColorStateList(context, obtainStyledAttributes, 7);
        obtainStyledAttributes.getDimensionPixelSize(8, 0);
        ShapeStyle.fromStyle(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0)).build();
        // Recycled only after the last read; the TypedArray must not be used afterwards.
        obtainStyledAttributes.recycle();
        ResourceFactory itemStyle = new ResourceFactory(0);
        // The insets were copied into rect as ints, so they can still be checked after the
        // recycle.
        DensityUtils.checkNonNegative(rect.left);
        DensityUtils.checkNonNegative(rect.top);
        DensityUtils.checkNonNegative(rect.right);
        DensityUtils.checkNonNegative(rect.bottom);
        return itemStyle;
    }
}
