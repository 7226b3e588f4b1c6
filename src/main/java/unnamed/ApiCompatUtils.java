/*
 * Static helpers over newer Android APIs: they shape a single space to reach the font a Paint
 * resolves to, build fonts from it, size a RemoteViews background in dip, and test a log session
 * id against the platform's none value.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.media.metrics.LogSessionId;
import android.widget.RemoteViews;

public abstract class ApiCompatUtils
{
    /**
     * Shapes one character (start 0, count 1, context 0 to 1) at origin (0, 0), left to right, so
     * the result holds the glyph for the space.
     */
    public static PositionedGlyphs shapeSpace(Paint font) {
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0, 0, false, font);
    }

    /**
     * Index 0 is the only glyph for a one-character run such as shapeSpace's, so this is the font
     * that glyph uses.
     */
    public static Font getFont(PositionedGlyphs positionedglyphs) {
        return positionedglyphs.getFont(0);
    }

    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    /**
     * Unit 1 is TypedValue's dip unit, so f is scaled by density.
     */
    public static void setBackgroundWidth(RemoteViews remoteviews, float f) {
        remoteviews.setViewLayoutWidth(android.R.id.background, f, 1);
    }

    public static void setBackgroundHeight(RemoteViews remoteviews, float f) {
        remoteviews.setViewLayoutHeight(android.R.id.background, f, 1);
    }

    public static boolean isNone(LogSessionId logsessionid) {
        return logsessionid.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
