package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import com.pelvefen.music.R;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds one shape per state spec, tried in the order the items were declared, plus four optional
 * StateValue overrides that replace individual corner sizes.
 */
public final class StateSelector {
    public final int stateCount;
    public final ShapeAppearanceModel defaultState;
    public final int[][] stateSpecs;
    public final ShapeAppearanceModel[] states;
    public final StateValue pressedValue;
    public final StateValue focusedValue;
    public final StateValue checkedValue;
    public final StateValue disabledValue;


    /**
     * The helper's fields are cast to their expected types here, so a helper holding anything else
     * fails with ClassCastException at construction rather than at lookup.
     */
    public StateSelector(SheetSnackbarHelper helper) {
        stateCount = helper.count;
        defaultState = (ShapeAppearanceModel) helper.layout;
        stateSpecs = (int[][]) helper.sheet;
        states = (ShapeAppearanceModel[]) helper.navView;
        pressedValue = (StateValue) helper.callback;
        focusedValue = (StateValue) helper.focusedValue;
        checkedValue = (StateValue) helper.observer;
        disabledValue = (StateValue) helper.preDrawListener;
    }

    /**
     * Parse {@code item} tags from an XML resource into a {@link SheetSnackbarHelper}.
     *
     * @param helper    the helper that collects the parsed states
     * @param context   the context
     * @param parser    the XML parser to read from
     * @param attrs     the attribute set for the current XML tag
     * @param theme     the theme to resolve attributes against
     *
     * @see #load(Context, TypedArray, int)
     */
    public static void parseItems(SheetSnackbarHelper helper, Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Only direct children of the root are read as items. Tags nested deeper are passed over
        // by the depth check below.
        int innerDepth = parser.getDepth() + 1; // Depth of the "item" start tag
        int depth;
        while (true) {
            int type = parser.next();
            if (type == XmlPullParser.END_DOCUMENT) {
                break; // Reached end of document
            }
            depth = parser.getDepth();
            // An end tag above item depth can only be the root's own closing tag, so parsing stops
            // there and does not read past the selector.
            if (depth < innerDepth && type == XmlPullParser.END_TAG) {
                break; // Reached the end of the selector
            }
            if (type == XmlPullParser.START_TAG && (depth <= innerDepth)) {
                if (!parser.getName().equals("item")) {
                    continue;  // Unexpected tag inside selector.
                }

                Resources resources = context.getResources();
                // Without a theme, attributes are read from resources alone, so theme attribute
                // references are not resolved.
                TypedArray a = theme == null ? resources.obtainAttributes(attrs, AttrIdsG.itemAttrs) : theme.obtainStyledAttributes(attrs, AttrIdsG.itemAttrs, 0, 0);
                // Indices 0 and 1 follow the order of AttrIdsG.itemAttrs. A missing attribute
                // yields 0.
                int pathRef = a.getResourceId(0, 0);
                int appearanceRef = a.getResourceId(1, 0);

                ShapeAppearanceModel stateShape = ShapeAppearanceModel.fromStyle(context, pathRef, appearanceRef).build();
                a.recycle();

                // Collect state attributes
                int attrCount = attrs.getAttributeCount();
                // Sized for every attribute. Skipped shape attributes leave unused trailing slots,
                // which trimStateSet drops using the count in i.
                int[] states = new int[attrCount];
                int i = 0;
                for (int j = 0; j < attrCount; j++) {
                    int attr = attrs.getAttributeNameResource(j);
                    // These two attributes describe the item's shape, not a state, and must not
                    // enter the spec.
                    if (attr == R.attr.a6l || attr == R.attr.a6w) {
                        continue; // Skip the item's own shape attributes
                    }
                    final boolean enabled = attrs.getAttributeBooleanValue(j, false);
                    // A positive id means the state must be set and a negative id means it must be
                    // unset, as StateSet matching expects. For example, state_pressed="false" is
                    // stored as -id.
                    states[i++] = enabled ? attr : -attr;
                }
                states = StateSet.trimStateSet(states, i);

                // Order matters, because getForState returns the first spec that matches.
                helper.addState(states, stateShape);
            }
        }
    }

    /**
     * Create a StateSelector instance from the given {@link TypedArray}.
     *
     * @param context the context to use for inflating attributes.
     * @param a       the TypedArray to get the resource ID from.
     * @param index   the index in the TypedArray to get the resource ID from.
     * @return the StateSelector instance, or {@code null} if the resource could not be parsed.
     *
     * @see #parseItems(SheetSnackbarHelper, Context, XmlResourceParser, AttributeSet, Resources.Theme)
     * @see Xml#asAttributeSet(XmlPullParser)
     * @see Resources#getXml(int)
     * @see XmlPullParser#next()
     */
    public static StateSelector load(Context context, TypedArray a, int index) {
        // 0 means the attribute holds no resource reference, which gives a null result.
        int resId = a.getResourceId(index, 0);
        if (resId != 0) {
            Resources resources = context.getResources();
            String resourceType = resources.getResourceTypeName(resId);

            // Only resources of type "xml" are parsed. Any other type gives null.
            if (Objects.equals(resourceType, "xml")) {
                SheetSnackbarHelper helper = new SheetSnackbarHelper();
                helper.initStates();
                try (XmlResourceParser parser = resources.getXml(resId)) {
                    int type;
                    AttributeSet attrs = Xml.asAttributeSet(parser);
                    // Skips the prolog, comments and whitespace until the root element.
                    while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                        // Skip everything before the first start tag
                    }
                    if (type != XmlPullParser.START_TAG) {
                        throw new XmlPullParserException("No start tag found");
                    }

                    final String rootTag = parser.getName();
                    // Any root other than selector adds no states, so the count check below
                    // returns null.
                    if (rootTag.equals("selector")) {
                        parseItems(helper, context, parser, attrs, context.getTheme());
                    }
                } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
                    // Parse errors are not passed to the caller. The helper is re-initialized, and
                    // the count check decides the result.
                    helper.initStates();
                }
                // A selector with no items gives null, never an empty StateSelector.
                if (helper.count != 0) {
                    return new StateSelector(helper);
                }
            }
        }

        return null;
    }

    /**
     * Resolve the default {@link ShapeAppearanceModel} for this selector.
     *
     * @return the default {@link ShapeAppearanceModel}
     *
     * @see #getForState(int[])
     */
    public ShapeAppearanceModel getDefaultShape() {
        // Returns the default state's shape, with each non-null corner override's default value in
        // place of its corner. Pressed maps to top-left, focused to top-right, checked to
        // bottom-left and disabled to bottom-right.
        ShapeAppearanceModel shape = defaultState;
        StateValue disabledValue = this.disabledValue;
        StateValue checkedValue = this.checkedValue;
        StateValue focusedValue = this.focusedValue;
        StateValue pressedValue = this.pressedValue;
        // With no overrides, the stored model is returned without a copy.
        if (pressedValue != null || focusedValue != null || checkedValue != null || disabledValue != null) {
            ShapeAppearanceBuilder builder = shape.copy();
            if (pressedValue != null) {
                builder.topLeftCornerSize = pressedValue.defaultValue;
            }
            if (focusedValue != null) {
                builder.topRightCornerSize = focusedValue.defaultValue;
            }
            if (checkedValue != null) {
                builder.bottomLeftCornerSize = checkedValue.defaultValue;
            }
            if (disabledValue != null) {
                builder.bottomRightCornerSize = disabledValue.defaultValue;
            }
            return builder.build();
        }
        return shape;
    }

    /**
     * Gets the {@link ShapeAppearanceModel} associated with a particular state.
     *
     * @param state a state
     * @return the shape appearance associated with {@code state}
     */
    public ShapeAppearanceModel getForState(int[] state) {
        // The first matching spec wins, so more specific items must be declared before general
        // ones.
        int index = -1;
        final int N = stateCount;
        final int[][] stateSpecs = this.stateSpecs;
        for (int i = 0; i < N; i++) {
            if (StateSet.stateSetMatches(stateSpecs[i], state)) {
                index = i;
                break;
            }
        }

        // An item with no state attributes has an empty spec, which matches any state. A final
        // catch-all item therefore guarantees a match in one of these loops.
        if (index < 0) {
            // No direct match: fall back to the first state spec
            // that matches the wildcard (*).
            final int[] wild = StateSet.WILD_CARD;
            for (int i = 0; i < N; i++) {
                if (StateSet.stateSetMatches(stateSpecs[i], wild)) {
                    index = i;
                    break;
                }
            }
        }

        final ShapeAppearanceModel[] appearances = this.states;
        StateValue disabledValue = this.disabledValue;
        StateValue checkedValue = this.checkedValue;
        StateValue focusedValue = this.focusedValue;
        StateValue pressedValue = this.pressedValue;
        ShapeAppearanceModel shape = appearances[index];
        // Each corner override is resolved against the same state as the base shape, using the
        // same corner mapping as getDefaultShape.
        if (pressedValue != null || focusedValue != null || checkedValue != null || disabledValue != null) {
            ShapeAppearanceBuilder builder = shape.copy();
            if (pressedValue != null) {
                builder.topLeftCornerSize = pressedValue.resolve(state);
            }
            if (focusedValue != null) {
                builder.topRightCornerSize = focusedValue.resolve(state);
            }
            if (checkedValue != null) {
                builder.bottomLeftCornerSize = checkedValue.resolve(state);
            }
            if (disabledValue != null) {
                builder.bottomRightCornerSize = disabledValue.resolve(state);
            }
            return builder.build();
        }
        return shape;
    }

    /**
     * Returns whether the selector or any of its corner values holds more than one state.
     */
    public final boolean hasComplexStates() {
        // More than one spec means the shape can change with the view state.
        if (stateCount > 1) {
            return true;
        }

        StateValue pressed = pressedValue;
        StateValue focused = focusedValue;
        StateValue checked = checkedValue;
        StateValue disabled = disabledValue;
        return (pressed != null && pressed.count > 1)
                || (focused != null && focused.count > 1)
                || (checked != null && checked.count > 1)
                || (disabled != null && disabled.count > 1);
    }
}
