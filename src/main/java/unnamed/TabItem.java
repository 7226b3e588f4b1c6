/*
 * Plain data holder for one tab: its badge, label text, position, owning TabLayout and optional
 * custom view, with no behavior.
 */
package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.badge.BadgeDrawable;

public final class TabItem {
    public BadgeDrawable badge;
    public CharSequence text;
    public int position;
    public TabLayout parent;
    public View customView;
}
