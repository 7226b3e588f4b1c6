/*
 * Reads theme colors and the display density once, then tints a divider color by an amount scaled
 * against that density.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.pelvefen.music.R;

public final class RailColorResolver {
	/**
	 * Math.round turns this value into 5, the alpha used for the accent overlay.
	 */
	public static final int ACCENT_ALPHA = (int)Math.round(5.1000000000000005D);
	public final boolean enabled;
	public final int baseColor;
	public final int accentColor;
	public final int surfaceColor;
	public final float density;

	public RailColorResolver(Context context) {
		this.enabled = DensityUtils.getBooleanAttr(context, R.attr.mw, false);
		this.baseColor = CommonUtils.getColorAttr(context, R.attr.mv, 0);
		this.accentColor = CommonUtils.getColorAttr(context, R.attr.mu, 0);
		this.surfaceColor = CommonUtils.getColorAttr(context, R.attr.i4, 0);
		this.density = context.getResources().getDisplayMetrics().density;
	}

	public final int blendDividerColor(int color, float amount) {
		float progress;

		if (!(density <= 0.0F) && !(amount <= 0.0F)) {
			// For example, amount = 100 * density gives ln(101) * 4.5 ≈ 20.8, so progress ≈ 0.228;
			// reaching the cap of 1 needs a log value near 21.8.
			float normalizedPx = (float)Math.log1p(amount / density) * 4.5F;
			progress = Math.min((normalizedPx + 2.0F) / 100.0F, 1.0F);
		} else {
			progress = 0.0F;
		}

		// The input alpha is set aside: blending works on an opaque copy, and the original alpha
		// is restored at the end.
		int alpha = Color.alpha(color);
		int base = ColorUtils2.withAlpha(color, 255);
		int threshold = CommonUtils.blend(base, progress, baseColor);
		int accent = threshold;

		// Zero progress skips the overlay, and so does an accent color of 0, which is also the
		// fallback when the attribute is missing.
		if (progress > 0.0F && accentColor != 0) {
			int accentOverlay = ColorUtils2.withAlpha(accentColor, ACCENT_ALPHA);
			accent = ColorUtils2.overlay(accentOverlay, threshold);
		}

		return ColorUtils2.withAlpha(accent, alpha);
	}
}
