/*
 * Text span that reserves a fixed leading margin and, on the first line of its paragraph only,
 * draws the line number right-aligned inside that margin with its own faded paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class LineNumberSpan implements LeadingMarginSpan
{
	public final int lineNumber;
	public final Paint numberPaint;
	public final int indent;

	public LineNumberSpan(int i, int i2, Typeface typeface, float f, int i3)
	{
		this.lineNumber = i;
		this.indent = i3;
		// Paint flag 1 is Paint.ANTI_ALIAS_FLAG.
		Paint paint = new Paint(1);
		paint.setColor(i2);
		paint.setTextSize(f);
		paint.setTypeface(typeface);
		paint.setTextAlign(Paint.Align.RIGHT);
		// Alpha 140 of 255 fades the number; it must come after setColor, which also sets alpha.
		paint.setAlpha(140);
		this.numberPaint = paint;
	}

	@Override
	public final int getLeadingMargin(boolean first)
	{
		return this.indent;
	}

	@Override
	public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout)
	{
		if (!first)
			return;

		String str = StringUtils.padStart(2, String.valueOf(this.lineNumber));
		// With right alignment the text ends 12 pixels short of the margin edge at x + indent.
		canvas.drawText(str, (x + this.indent) - 12, baseline, this.numberPaint);
	}
}
