/*
 * Builds the image settings screen. Switches are bound directly to settings for caching,
 * MediaStore images, lock-screen art and lock-screen blur. A value row shows the metadata download
 * choice. The row's summary and click both go to MetadataPickerLambda, with index 0 and index 1.
 * The chosen option comes back as the "auto_download_metadata_picker" fragment result, which
 * onViewCreated passes to PreferenceValueHandler.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.pelvefen.music.R
import com.pelvefen.music.fragments.settings.Toggle
import com.pelvefen.music.fragments.settings.ValueRow
import com.pelvefen.music.fragments.settings.EditorialTitleItem

class ImageSettingsFragment : HiltLayoutFragment2() {

    companion object {
        /** Read by the screen's callback classes (it loads this class first). */
        const val DEFAULT_INDEX = 0
        /**
         * Runs once, when the companion is first initialized, and passes the keys of this screen's
         * setting rows to ItemLookup.listOf.
         */
        init {
            ItemLookup.listOf(
                arrayOf(
                    "pref_image_caching",
                    "pref_use_media_store_images",
                    "pref_auto_download_metadata",
                    "pref_show_art_on_lockscreen",
                    "pref_blur_art_on_lockscreen"
                )
            )
        }
    }

    override fun getPages(): List<Row> {
        // The metadata row's summary is derived from metadataDownloadPref through
        // MetadataPickerLambda index 0, so the text changes when the stored value changes. Its
        // click uses index 1.
        return listOf(
            EditorialTitleItem("title_images", R.string.j5, summary = R.string.j6),

            EyebrowItem("eyebrow_storage", R.string.v1),

            Toggle(
                appSettings().imageCaching,
                R.string.dt,
                R.string.du
            ),

            EyebrowItem("eyebrow_metadata", R.string.mh),

            Toggle(
                appSettings().useMediaStoreImages,
                R.string.a06,
                R.string.a07
            ),

            ValueRow(
                "pref_auto_download_metadata",
                R.string.bm,
                R.string.gd,
                summaryText = deriveState(appSettings().metadataDownloadPref, MetadataPickerLambda(this, 0)),
                onClick = MetadataPickerLambda(this, 1)
            ),

            EyebrowItem("eyebrow_lockscreen", R.string.ko),

            Notice("notice_lockscreen", R.string.kp),

            Toggle(
                appSettings().showArtOnLockscreen,
                R.string.ar,
                R.string.`as`
            ),

            Toggle(
                appSettings().blurArtOnLockscreen,
                R.string.dl,
                R.string.dm
            )
        )
    }

    override val hasSettingsHeader: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is tied to this fragment's lifecycle. It reads only "option_key" from the
        // result, which is null if the key is missing, and passes that string to
        // PreferenceValueHandler with index 0.
        parentFragmentManager.setFragmentResultListener(
            "auto_download_metadata_picker",
            this,
            { _, result -> PreferenceValueHandler(this, 0).invoke(result.getString("option_key")) }
        )
    }
}
