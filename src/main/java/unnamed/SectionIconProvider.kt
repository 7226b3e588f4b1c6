package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class SectionIconProvider(
    preferences: ContentMarker,
    val context: Context
) {
    val storage = preferences as AppSettings

    /**
     * Built once on first access, in SettingsPage.entries order.
     */
    val icons by lazy { SettingsPage.entries.map { it.getIcon(context) } }
}

/** A settings page's icon: the drawable of the feature at the page's place in AppUtils.FEATURES. */
private fun SettingsPage.getIcon(context: Context): Drawable? =
    ContextCompat.getDrawable(context, AppUtils.FEATURES[ordinal].iconRes)
