package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/** The pager's page change callback (scrolled, selected, scroll state), under the name its code uses. */
public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
