/*
 * Reads the item children of a selector element from a pull parser. Each item's value attribute
 * becomes a pixel or percent Dimension, and its other boolean attributes become a state spec. Each
 * item is appended as a ColorsTarget to the parallel stateSpecs and values arrays, which grow as
 * needed, while count tracks the used slots. Both arrays must be non-null before inflate is
 * called, and the parser must be positioned on the selector's start tag.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import com.pelvefen.music.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Accumulates state specs and their dimension values parsed from the {@code <item>} elements
 * of an XML selector.
 */
public final class SelectorBuilder {
    /**
     * Set by the first item and replaced by any later item that has no state attributes. With no
     * stateless item, it stays the first item.
     */
    public ColorsTarget defaultValue;
    /**
     * Parallel to values; only the first count entries of either array hold parsed items, and the
     * rest are unused slots.
     */
    public int[][] stateSpecs;
    public ColorsTarget[] values;
    public int count;

    public final void inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Items are direct children, one level deeper than the selector tag the parser is on when
        // inflate starts.
        int innerDepth = parser.getDepth() + 1; // Depth of the "item" start tag
        int depth;
        while (true) {
            int type = parser.next();
            if (type == XmlPullParser.END_DOCUMENT) {
                break; // Reached end of document
            }
            depth = parser.getDepth();
            // An end tag above item depth is the selector's own end tag, so parsing stops without
            // consuming any sibling elements.
            if (depth < innerDepth && type == XmlPullParser.END_TAG) {
                break; // Reached the end of the selector
            }
            // Start tags nested inside an item are deeper than innerDepth and are skipped.
            if (type == XmlPullParser.START_TAG && (depth <= innerDepth)) {
                if (!parser.getName().equals("item")) {
                    continue;  // Unexpected tag inside selector.
                }

                Resources resources = context.getResources();
                // With a theme, attributes that reference theme attributes are resolved against
                // it; without one, only plain resource values are read.
                TypedArray a = theme == null ? resources.obtainAttributes(attrs, AttrIdsG.valueAttrs) : theme.obtainStyledAttributes(attrs, AttrIdsG.valueAttrs, 0, 0);
                TypedValue value = a.peekValue(0);
                Dimension dim = null;
                if (value != null) {
                    // A dimension is converted to whole pixels using the display metrics. A
                    // fraction is stored as a raw ratio with base 1, so "50%" gives 0.5. Any other
                    // value type leaves dim null.
                    if (value.type == TypedValue.TYPE_DIMENSION) {
                        dim = new Dimension(DimensionUnit.PIXELS, TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
                    } else if (value.type == TypedValue.TYPE_FRACTION) {
                        dim = new Dimension(DimensionUnit.PERCENT, value.getFraction(1.0f, 1.0f));
                    }
                }
                // The array is recycled here and must not be read after this point.
                a.recycle();

                // Collect state attributes
                int attrCount = attrs.getAttributeCount();
                // Sized for every attribute because the value attribute is skipped below, so the
                // number of slots actually filled (i) can be smaller.
                int[] states = new int[attrCount];
                int i = 0;
                for (int j = 0; j < attrCount; j++) {
                    int stateResId = attrs.getAttributeNameResource(j);
                    if (stateResId == R.attr.afr) {
                        continue; // Skip the item's own value attribute
                    }
                    final boolean enabled = attrs.getAttributeBooleanValue(j, false);
                    // A true attribute stores the positive resource id (state required), and a
                    // false one stores the negated id (state must be absent), following StateSet's
                    // convention. Non-boolean values read as false.
                    states[i++] = enabled ? stateResId : -stateResId;
                }
                // Drops the unused trailing slots so the spec has exactly i entries.
                states = StateSet.trimStateSet(states, i);

                ColorsTarget target = new ColorsTarget();
                target.dimension = dim;

                if (count == 0 || states.length == 0) {
                    defaultValue = target;
                }
                if (count >= stateSpecs.length) {
                    // The new length is count + 10, so full arrays of length 10 grow to 20. The
                    // first count entries are copied over.
                    int grow = count + 10;

                    int[][] nspecs = new int[grow][];
                    System.arraycopy(stateSpecs, 0, nspecs, 0, count);
                    stateSpecs = nspecs;

                    ColorsTarget[] nvalues = new ColorsTarget[grow];
                    System.arraycopy(values, 0, nvalues, 0, count);
                    values = nvalues;
                }
                stateSpecs[count] = states;
                values[count] = target;
                count++;
            }
        }
    }
}
