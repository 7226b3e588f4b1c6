/*
 * List scroll callback that shows a shadow view while the list is scrolled away from its very top
 * and hides it otherwise; changes of scroll state are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public final class ListScrollShadowListener implements AbsListView.OnScrollListener {
    public final View shadowView;
    public final FragmentBase fragment;
    public final ListView listView;

    public ListScrollShadowListener(View view, FragmentBase fragmentBase, ListView listView) {
        this.shadowView = view;
        this.fragment = fragmentBase;
        this.listView = listView;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
        if (this.shadowView != null) {
            // i is the first visible position, so any position past 0 means the list is scrolled.
            boolean z = i != 0;
            // At the first item the shadow shows only while that item is scrolled off its top
            if (z || (this.listView.getChildCount() != 0 && this.listView.getChildAt(0).getTop() != 0)) {
                z = true;
            }
            DensityUtils.setVisible(this.shadowView, z);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
    }
}
