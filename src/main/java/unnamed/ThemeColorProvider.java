/*
 * Reads one color attribute from the theme of the owner's view: colorPrimary for case 0 and a
 * different theme attribute for any other case.
 */
package unnamed;

import android.content.res.TypedArray;

import com.pelvefen.music.R;

public final class ThemeColorProvider implements Action {
    public final int caseId;
    public final ThemeOwner owner;

    public ThemeColorProvider(ThemeOwner owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                TypedArray typedArray = this.owner.view.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.colorPrimary});
                // Falls back to black when the attribute can't be read
                int color = -16777216;
                try {
                    color = typedArray.getColor(0, -16777216);
                } catch (Exception e) {} finally { typedArray.recycle(); }
                return color;
            }
            default: {
                TypedArray typedArray = this.owner.view.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.i4});
                // Uses the same black fallback as case 0; recycle sits in finally, so the
                // TypedArray is released even when getColor throws.
                int color = -16777216;
                try {
                    color = typedArray.getColor(0, -16777216);
                } catch (Exception e) {} finally { typedArray.recycle(); }
                // Case 0 returns its int autoboxed, while this case boxes it through
                // Checks.boxInt; both return an object holding the color.
                return Checks.boxInt(color);
            }
        }
    }
}
