package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Told of each vertical offset change of an app bar.
 */
public interface AppBarOffsetCallback extends AppBarLayout.OnOffsetChangedListener {
}
