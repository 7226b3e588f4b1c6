package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

/** Builds a {@link StaticLayout} instance using {@link StaticLayout.Builder}. */
public final class TextLayoutBuilder {
    public final TextPaint paint;
    public boolean rtl;
    public final int width;
    public Layout.Alignment alignment;
    public TextUtils.TruncateAt ellipsize;
    public int end;
    public boolean includePad;
    public int hyphenationFrequency;
    public float lineSpacingExtra;
    public int maxLines;
    public float lineSpacingMultiplier;
    public TextLayoutCallback callback;
    public CharSequence text;

    /**
     * Initializes the builder.
     *
     * <p>The {@code paint} and {@code width} parameters cannot be changed after the builder is
     * created.
     *
     * @param text  the text to render
     * @param paint the base paint used for rendering
     * @param width the width in pixels
     */
    public TextLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        // Defaults to the whole text. build() clamps it if the text gets shorter.
        this.end = text.length();
        alignment = Layout.Alignment.ALIGN_NORMAL;
        maxLines = Integer.MAX_VALUE;
        lineSpacingExtra = 0f;
        lineSpacingMultiplier = 1f;
        hyphenationFrequency = StaticLayout.HYPHENATION_FREQUENCY_NORMAL;
        includePad = true;
        ellipsize = null;
    }

    /**
     * Builds the {@link StaticLayout} instance. See documentation of {@link StaticLayout} for the
     * full description of parameters.
     *
     * @return the laid-out text
     */
    public final StaticLayout build() {
        // Null text is replaced in the field itself, so later builds also see "".
        if (text == null) {
            text = "";
        }

        CharSequence text = this.text;
        // A negative width is clamped to 0 before it reaches ellipsizing and the builder.
        int textWidth = Math.max(0, width);

        // Single-line text is ellipsized to the width up front.
        if (maxLines == 1) {
            text = TextUtils.ellipsize(text, paint, textWidth, ellipsize);
        }

        // Ellipsizing can shorten the text below end, so end is clamped to keep the range valid.
        end = Math.min(text.length(), end);

        // This overwrites the alignment field, so it stays ALIGN_OPPOSITE on later builds even if
        // rtl is cleared.
        if (rtl && maxLines == 1) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, textWidth);

        builder.setAlignment(alignment);
        builder.setIncludePad(includePad);
        builder.setTextDirection(rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        if (ellipsize != null) {
            builder.setEllipsize(ellipsize);
        }
        builder.setMaxLines(maxLines);

        // Line spacing is set only when it differs from the defaults of 0 extra and multiplier 1.
        if (lineSpacingExtra != 0f || lineSpacingMultiplier != 1f) {
            builder.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
        }

        // Hyphenation is applied only to multi-line layouts.
        if (maxLines > 1) {
            builder.setHyphenationFrequency(hyphenationFrequency);
        }

        // Any callback must be a DispatchingCallback whose target is a TextInputLayout, otherwise
        // these casts throw. The break strategy is copied from that layout's edit text.
        DispatchingCallback callback = (DispatchingCallback) this.callback;
        if (callback != null) {
            builder.setBreakStrategy(((TextInputLayout) callback.target).editText.getBreakStrategy());
        }

        return builder.build();
    }
}
