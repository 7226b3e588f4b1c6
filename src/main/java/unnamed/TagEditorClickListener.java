/*
 * One click handler for several tag-editor buttons, picked by the action code fixed at
 * construction. Action 0 posts a default picker event to the view model, and 1 opens the image
 * picker for any image type. Action 2 starts a cover-art search from the title, artist and album
 * fields, and any other code requests metadata. Actions 2 and above need premium; without it they
 * show the premium dialog instead.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.dialogs.bottomsheet.premium.PremiumDialog;
import com.pelvefen.music.fragments.tageditor.TagEditorFragment;

public final class TagEditorClickListener implements View.OnClickListener {
    public final int action;
    public final TagEditorFragment fragment;

    public TagEditorClickListener(TagEditorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        TagEditorFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                fragment.getViewModel().repository.setValue(PickerEvent.DEFAULT);
                return;
            }
            case 1:
                fragment.imagePicker.launch("image/*");
                return;
            case 2: {
                App app = App.instance;
                boolean premium = ThemeColorModeKt.isPremium();
                if (premium) {
                    // Each field is trimmed, so input made only of whitespace counts as blank, and
                    // the search runs when at least one field has text.
                    String title = StringUtils.trim(String.valueOf(((TagEditorBinding) fragment.binding).listBinding.titleInput.getText())).toString();
                    String artist = StringUtils.trim(String.valueOf(((TagEditorBinding) fragment.binding).listBinding.artistInput.getText())).toString();
                    String album = StringUtils.trim(String.valueOf(((TagEditorBinding) fragment.binding).listBinding.albumInput.getText())).toString();
                    if (StringUtils.isBlank(artist) && StringUtils.isBlank(album) && StringUtils.isBlank(title)) {
                        // With all three fields blank, the search is cancelled and message
                        // R.string.zr is shown for 1500 instead of opening the picker.
                        fragment.cancelSearch();
                        fragment.showMessage(R.string.zr, 1500);
                    } else {
                        // The loading state is set, the picker sheet is shown under a fixed tag,
                        // and the search coroutine is launched with the trimmed values in a scope
                        // taken from the fragment's view lifecycle owner.
                        fragment.setLoading(true);
                        CoverPickerDialog dialog = new CoverPickerDialog();
                        dialog.setArguments(BundleBuilder.bundleOf(new KeyValuePair("sourceLabel", null)));
                        dialog.show(fragment.getChildFragmentManager(), "AlbumArtPickerBottomSheet");
                        ParcelWriter.launch(BindingAdapters.lifecycleScope(fragment.getViewLifecycleOwner()), null, null,
                                new SuspendBlock(fragment, title, artist, album, null, 7), 3);
                    }
                } else {
                    FragmentActivity activity = fragment.requireActivity();
                    new PremiumDialog().show(activity.getSupportFragmentManager(), "premium_dialog");
                }
                return;
            }
            default: {
                App app = App.instance;
                if (ThemeColorModeKt.isPremium()) {
                    TagEditorMetadataLambda metadataLambda = new TagEditorMetadataLambda(0, null, fragment);
                    // the metadata request is started only once per fragment
                    if (!fragment.metadataRequested) {
                        // The flag is set before launching, so further clicks while the request
                        // runs do not start a second one.
                        fragment.metadataRequested = true;
                        ParcelWriter.launch(BindingAdapters.lifecycleScope(fragment.getViewLifecycleOwner()), null, null,
                                new TagEditorSuspendLambda((Function1) metadataLambda, fragment, null), 3);
                    }
                } else {
                    FragmentActivity activity = fragment.requireActivity();
                    new PremiumDialog().show(activity.getSupportFragmentManager(), "premium_dialog");
                }
                return;
            }
        }
    }
}
