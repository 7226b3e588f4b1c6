/*
 * A general holder around one list, categories, whose element type depends on which methods use
 * it. It can hold control category strings built into a RouteSelector, ClassEncoderPair entries
 * searched by getEncoder, ClassMapping entries searched by getTargetClasses, or HslPalette entries
 * appended by parsePalettes. Each instance must hold one kind of element, because the methods that
 * read entries cast each one they visit.
 */
package unnamed;

import android.content.res.XmlResourceParser;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParserException;
import com.google.firebase.encoders.DataEncoder;

public final class CategorySelector {
    public ArrayList categories;

    /**
     * Every branch, the default included, starts an empty list, so the argument has no effect on
     * the resulting state.
     */
    public CategorySelector(int i) {
        switch (i) {
            case 1:
                categories = new ArrayList<>();
                return;
            case 4:
                categories = new ArrayList<>();
                return;
            case 5:
                categories = new ArrayList<>();
                return;
            case 7:
                categories = new ArrayList<>();
                return;
            default:
                categories = new ArrayList<>();
                return;
        }
    }

    /**
     * Leaves categories null; addCategory creates the list on first use, and build returns
     * RouteSelector.EMPTY until then.
     */
    public CategorySelector() {
    }

    /** Parses a comma separated list of floats, ignoring spaces and line breaks. */
    public static float[] parseFloats(String text) {
        // Example: "1.5, 2,\n3" becomes "1.5,2,3" and yields {1.5, 2.0, 3.0}; null input, or an
        // empty item such as the one in "1,,2", makes parsing throw.
        String[] parts = text.replaceAll(" ", "").replaceAll("\n", "").split(",");
        float[] values = new float[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Float.parseFloat(parts[i]);
        }
        return values;
    }

    /**
     * Each element is cast to String, so a non-String element throws ClassCastException;
     * addCategory drops duplicates.
     */
    public void addCategories(ArrayList list) {
        if (!list.isEmpty()) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object category = list.get(i);
                i++;
                addCategory((String) category);
            }
        }
    }

    public void addCategory(String category) {
        if (category == null) {
            throw new IllegalArgumentException("category must not be null");
        }
        if (categories == null) {
            categories = new ArrayList<>();
        }
        if (!categories.contains(category)) {
            categories.add(category);
        }
    }

    public RouteSelector build() {
        if (categories == null) {
            return RouteSelector.EMPTY;
        }
        // The same list is stored under "controlCategories" and is also handed to RouteSelector.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", categories);
        return new RouteSelector(bundle, categories);
    }

    public synchronized DataEncoder getEncoder(Class dataClass) {
        int size = categories.size();
        // The first match in list order wins, so an entry for a superclass placed before a more
        // specific one hides it; the result is null when nothing matches.
        for (int i = 0; i < size; i++) {
            ClassEncoderPair entry = (ClassEncoderPair) categories.get(i);
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return entry.encoder;
            }
        }
        return null;
    }

    public synchronized ArrayList getTargetClasses(Class fromClass, Class toClass) {
        ArrayList result = new ArrayList<>();
        // If fromClass is already assignable to toClass, the answer is toClass alone and the
        // mappings are not consulted; for example, fromClass Integer and toClass Number give
        // [Number].
        if (toClass.isAssignableFrom(fromClass)) {
            result.add(toClass);
            return result;
        }
        ArrayList entries = categories;
        int size = entries.size();
        int i = 0;
        while (i < size) {
            Object o = entries.get(i);
            i++;
            ClassMapping mapping = (ClassMapping) o;
            // Keeps a mapping's target when the mapping accepts fromClass and its target fits
            // toClass, skipping targets already collected.
            if (mapping.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(mapping.toClass) && !result.contains(mapping.toClass)) {
                result.add(mapping.toClass);
            }
        }
        return result;
    }

    public void parsePalettes(XmlResourceParser parser) throws IOException, XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG and 3 is END_TAG; parsing must start on the
        // opening palettes tag and stops at the first end tag the loop reads.
        parser.require(2, null, "palettes");
        while (parser.next() != 3) {
            if (parser.getEventType() != 2) {
                continue;
            }
            String name = parser.getName();
            if (!name.equals("palette")) {
                throw new XmlPullParserException("Invalid tag: ".concat(name));
            }
            ArrayList palettes = categories;
            parser.require(2, null, "palette");
            float[] hues = parseFloats(parser.getAttributeValue(null, "h"));
            float[] saturations = parseFloats(parser.getAttributeValue(null, "s"));
            float[] lightnesses = parseFloats(parser.getAttributeValue(null, "l"));
            HslPalette palette = new HslPalette();
            if (hues.length != saturations.length || saturations.length != lightnesses.length) {
                throw new IllegalArgumentException("All arrays should have the same size. h: " + Arrays.toString(hues)
                        + " s: " + Arrays.toString(saturations) + " l: " + Arrays.toString(lightnesses));
            }
            // Finds the hue range across the palette; for example, hues {30, 10, 200} give minHue
            // 10 and maxHue 200.
            float min = Float.POSITIVE_INFINITY;
            float max = Float.NEGATIVE_INFINITY;
            for (float hue : hues) {
                min = Math.min(hue, min);
                max = Math.max(hue, max);
            }
            palette.hues = hues;
            palette.saturations = saturations;
            palette.lightnesses = lightnesses;
            palette.minHue = min;
            palette.maxHue = max;
            palettes.add(palette);
            // Consumes the palette element's own end tag, so the loop condition does not mistake
            // it for the end of palettes; this assumes each palette element has no content.
            parser.next();
        }
    }
}
