/*
 * Supplies click handlers and label formatters for SettingsPlaylistFragment, choosing the behavior
 * by type. Type 0 turns a stored tree URI string into a readable path, type 1 starts the
 * fragment's result launcher, and types 2 and 4 give a CutOff's localized title. Type 3 opens an
 * option sheet for the cutOffTop preference and any other type opens one for cutOffRecent. Each
 * sheet lists every CutOff entry by storage key and title and passes the current value's key as
 * active.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.pelvefen.music.R;
import com.pelvefen.music.models.CutOff;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.activity.result.ActivityResultLauncher;

public final class CutOffPickerLambda implements Function1 {
    /**
     * 0 to 4 pick the cases below; any other value falls to the cutOffRecent sheet.
     */
    public final int type;
    public final SettingsPlaylistFragment fragment;

    public CutOffPickerLambda(SettingsPlaylistFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        SettingsPlaylistFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                String uriString = (String) obj;
                int ignored = SettingsPlaylistFragment.DEFAULT_MODE;
                String label = "Not set";
                // Null, empty or the literal "Not set" all yield "Not set"; e.g. "" returns it
                // without building a DocumentNode.
                if (uriString == null || uriString.length() == 0 || uriString.equals(label)) {
                    return label;
                }
                DocumentNode createSingleUri = DocumentNode.fromTreeUri(fragment.requireContext(), Uri.parse(uriString));
                // If the URI gives no node or the path lookup returns null, the label stays "Not
                // set".
                if (createSingleUri != null) {
                    String name = DocumentPaths.getPath(createSingleUri, fragment.requireContext());
                    if (name != null) {
                        label = name;
                    }
                }
                return label;
            }
            case 1: {
                View it = (View) obj;
                ActivityResultLauncher launcher = fragment.resultLauncher;
                // Launches with a null input; if resultLauncher was never set, execution falls
                // through to the exception naming launcher.
                if (launcher != null) {
                    launcher.launch(null);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("launcher");
                throw null;
            }
            case 2: {
                // Types 2 and 4 both map a CutOff to its localized title string.
                CutOff option = (CutOff) obj;
                int ignored = SettingsPlaylistFragment.DEFAULT_MODE;
                return fragment.getString(option.getTitleRes());
            }
            case 3: {
                View it = (View) obj;
                int ignored = SettingsPlaylistFragment.DEFAULT_MODE;
                androidx.fragment.app.FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                String string = fragment.getString(R.string.kh);
                EnumPreference preference = BaseSettingsFragment.getAppSettings().cutOffTop;
                KProperty property = AppSettings.PROPERTIES[13];
                // active_key uses the same storage-key form as each option's first field, so the
                // current choice can be matched among the options.
                String storageKey = ((CutOff) preference.getCurrentValue()).getStorageKey();
                Iterable entries = CutOff.getEntries();
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(entries, 10));
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    CutOff entry = (CutOff) iterator.next();
                    // Each option pairs a storage key with its localized title; the third field is
                    // left null.
                    arrayList.add(new LabeledOption2(entry.getStorageKey(), fragment.getString(entry.getTitleRes()), null));
                }
                OptionSheetFragment sheet = new OptionSheetFragment();
                // The sheet's arguments get a separate copy of the option list.
                ArrayList arrayList2 = new ArrayList(arrayList);
                // This request key differs from the default branch's
                // recently_played_cutoff_picker, so the two sheets can be told apart by key.
                sheet.setArguments(BundleBuilder.build(
                        new KeyValuePair[]{
                                new KeyValuePair("request_key", "last_added_cutoff_picker"),
                                new KeyValuePair("title", string),
                                new KeyValuePair("active_key", storageKey),
                                new KeyValuePair("options", arrayList2)
                        }
                ));
                sheet.show(parentFragmentManager, "OptionPickerBottomSheet");
                return unit;
            }
            case 4: {
                CutOff option = (CutOff) obj;
                int ignored = SettingsPlaylistFragment.DEFAULT_MODE;
                return fragment.getString(option.getTitleRes());
            }
            // Reached for every type other than 0 to 4.
            default: {
                View it = (View) obj;
                int ignored = SettingsPlaylistFragment.DEFAULT_MODE;
                androidx.fragment.app.FragmentManager parentFragmentManager2 = fragment.getParentFragmentManager();
                String string2 = fragment.getString(R.string.su);
                // Same sheet as case 3, but for cutOffRecent, with its own title and
                // request key.
                EnumPreference preference2 = BaseSettingsFragment.getAppSettings().cutOffRecent;
                KProperty property2 = AppSettings.PROPERTIES[9];
                String storageKey2 = ((CutOff) preference2.getCurrentValue()).getStorageKey();
                Iterable entries2 = CutOff.getEntries();
                ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(entries2, 10));
                Iterator iterator2 = entries2.iterator();
                while (iterator2.hasNext()) {
                    CutOff entry = (CutOff) iterator2.next();
                    arrayList3.add(new LabeledOption2(entry.getStorageKey(), fragment.getString(entry.getTitleRes()), null));
                }
                OptionSheetFragment sheet2 = new OptionSheetFragment();
                ArrayList arrayList4 = new ArrayList(arrayList3);
                sheet2.setArguments(BundleBuilder.build(
                        new KeyValuePair[]{
                                new KeyValuePair("request_key", "recently_played_cutoff_picker"),
                                new KeyValuePair("title", string2),
                                new KeyValuePair("active_key", storageKey2),
                                new KeyValuePair("options", arrayList4)
                        }
                ));
                sheet2.show(parentFragmentManager2, "OptionPickerBottomSheet");
                return unit;
            }
        }
    }
}
