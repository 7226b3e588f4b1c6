/*
 * Gives ImageSettingsFragment's metadata download setting its row label and its picker: type 0
 * turns a MetadataDownloadOptions value into its localized title, and any other type opens an
 * option sheet. The sheet lists every option by storage key and localized title, marks the current
 * metadataDownloadPref value as active and uses the request key auto_download_metadata_picker.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.R;
import com.pelvefen.music.models.MetadataDownloadOptions;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class MetadataPickerLambda implements Function1 {
    /**
     * 0 formats a label; every other value opens the picker.
     */
    public final int type;
    public final ImageSettingsFragment fragment;

    public MetadataPickerLambda(ImageSettingsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.fragment.app.Fragment host = this.fragment;
        int i = this.type;
        switch (i) {
            // Expects a MetadataDownloadOptions argument; any other type fails the cast.
            case 0: {
                MetadataDownloadOptions it = (MetadataDownloadOptions) obj;
                int ignored = ImageSettingsFragment.DEFAULT_INDEX;
                return host.getString(it.getTitleRes());
            }
            default: {
                View it = (View) obj;
                int ignored = ImageSettingsFragment.DEFAULT_INDEX;
                androidx.fragment.app.FragmentManager parentFragmentManager = host.getParentFragmentManager();
                String string = host.getString(R.string.bm);
                EnumPreference preference = BaseSettingsFragment.getAppSettings().metadataDownloadPref;
                KProperty property = AppSettings.PROPERTIES[15];
                // The active key uses the same storage-key form as each option's first field, so
                // the current choice can be matched among the options.
                String storageKey = ((MetadataDownloadOptions) preference.getCurrentValue()).getStorageKey();
                Iterable entries = MetadataDownloadOptions.getEntries();
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(entries, 10));
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    MetadataDownloadOptions option = (MetadataDownloadOptions) iterator.next();
                    // Each entry becomes its storage key, its localized title and a null third
                    // field, in getEntries order.
                    arrayList.add(new LabeledOption2(option.getStorageKey(), host.getString(option.getTitleRes()), null));
                }
                OptionSheetFragment sheet = new OptionSheetFragment();
                // The arguments get a copy of the list, not the list built above.
                ArrayList arrayList2 = new ArrayList(arrayList);
                sheet.setArguments(BundleBuilder.build(
                        new KeyValuePair[]{
                                new KeyValuePair("request_key", "auto_download_metadata_picker"),
                                new KeyValuePair("title", string),
                                new KeyValuePair("active_key", storageKey),
                                new KeyValuePair("options", arrayList2)
                        }
                ));
                // Shown on the parent fragment manager under the tag OptionPickerBottomSheet, the
                // same tag the cutoff pickers use.
                sheet.show(parentFragmentManager, "OptionPickerBottomSheet");
                return Unit.INSTANCE;
            }
        }
    }
}
