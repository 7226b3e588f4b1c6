/*
 * Moves a TabLayout indicator between two tabs as the scroll offset goes from 0 to 1. In mode 0 it
 * slides with eased edges; in any other mode it fades out at the old tab and in at the new one.
 * Only the horizontal bounds change, plus the alpha in fade mode; top and bottom keep their
 * current values.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorTransition extends ComponentBuilderFactory {
	public final int mode;

	public TabIndicatorTransition(int mode) {
		super(29);

		this.mode = mode;
	}

	@Override
	public final void updateIndicator(TabLayout tabLayout, View startView, View endView, float offset, Drawable indicator) {
		switch (mode) {
			case 0:
				RectF startBounds = getTabRect(tabLayout, startView);
				RectF endBounds = getTabRect(tabLayout, endView);
				float left, right;

				// The leading edge follows sin and the trailing edge follows 1 - cos, so the
				// indicator stretches toward the target and then catches up. At offset 0.5 the
				// fractions are about 0.707 and 0.293, and both are 0 at offset 0 and 1 at offset
				// 1.
				if (startBounds.left < endBounds.left) {
					// moving to the right
					left = (float) (1.0f - Math.cos(offset * Math.PI / 2.0f));
					right = (float) Math.sin(offset * Math.PI / 2.0f);
				} else {
					// moving to the left
					left = (float) Math.sin(offset * Math.PI / 2.0f);
					right = (float) (1.0f - Math.cos(offset * Math.PI / 2.0f));
				}

				indicator.setBounds(
						AnimationUtils2.lerpInt((int) startBounds.left, left, (int) endBounds.left),
						indicator.getBounds().top,
						AnimationUtils2.lerpInt((int) startBounds.right, right, (int) endBounds.right),
						indicator.getBounds().bottom
				);
				break;

			default:
				// The target tab switches at offset 0.5, the same point where the alpha mapping
				// changes from its first half to its second.
				RectF targetBounds = getTabRect(tabLayout, offset < 0.5f ? startView : endView);
				float alpha;

				if (offset < 0.5f) {
					alpha = AnimationUtils2.mapRangeClamped(1.0f, 0.0f, 0.0f, 0.5f, offset);
				} else {
					alpha = AnimationUtils2.mapRangeClamped(0.0f, 1.0f, 0.5f, 1.0f, offset);
				}

				indicator.setBounds(
						(int) targetBounds.left,
						indicator.getBounds().top,
						(int) targetBounds.right,
						indicator.getBounds().bottom
				);

				// Scales the 0–1 alpha to the 0–255 range that Drawable.setAlpha takes; the cast
				// truncates any fraction.
				indicator.setAlpha((int) (alpha * 255.F));
				break;
		}
	}
}
