/*
 * A back-press callback that acts on actionId. It casts target to the fragment type that action
 * expects, so a mismatched pair throws ClassCastException. Actions 0 to 2 leave selection mode in
 * album detail, parameterized and playlist fragments. Action 3 shows a save-lyrics dialog. Action
 * 4 leaves folder selection or else navigates back. Every other value resets the settings search.
 */
package unnamed;

import android.text.Editable;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.detail.album.AlbumDetailFragment;
import com.pelvefen.music.fragments.folders.FoldersFragment;
import com.pelvefen.music.fragments.lyrics.EditLyricsFragment;
import com.pelvefen.music.fragments.settings.SettingsMainFragment;

public final class FragmentActionRunnable extends BackCallback {
   public final int actionId;
   public final Fragment target;

   /**
    * The caller must pair actionId with the matching fragment type. Any value outside 0 to 4 takes
    * the settings branch.
    */
   public FragmentActionRunnable(Fragment target, int actionId) {
      super();
      this.actionId = actionId;
      this.target = target;
   }

   @Override
   public final void handleOnBackPressed() {
      int action = this.actionId;
      Fragment fragment = this.target;
      switch (action) {
         case 0:
            ((AlbumDetailFragment)fragment).getController().exitSelectionIfActive();
            break;
         case 1:
            ((ParameterizedFragmentBase)fragment).getController().exitSelectionIfActive();
            break;
         case 2:
            ((BasePlaylistFragment)fragment).getSelectionDelegate().exitSelectionIfActive();
            break;
         case 3:
            // Back is not consumed silently here: it opens the dialog through the parent fragment
            // manager under the tag "simple".
            SimpleDialogFragment.newInstance("save_lyrics_dialog", R.string.u8, R.string.u9, R.string.u6, false).show(((EditLyricsFragment)fragment).getParentFragmentManager(), "simple");
            break;
         case 4:
            FoldersFragment foldersFragment = (FoldersFragment)fragment;
            Object[] properties = FoldersFragment.PROPERTIES;
            // Only when exitSelectionIfActive returns false is the selection index reset to -1 and
            // the screen popped, so a back press with an active selection does no navigation.
            if (!foldersFragment.getController().exitSelectionIfActive()) {
               ((FoldersViewModel)foldersFragment.viewModel.getValue()).selectedIndex = -1;
               foldersFragment.getNavigator().navigateBack();
            }
            break;
         default:
            SettingsMainFragment settingsFragment = (SettingsMainFragment)fragment;
            BindingBase2 binding = settingsFragment.binding;
            // Throws when the settings binding is null.
            Intrinsics.checkNotNull(binding);
            Editable text = ((SettingsSearchBinding)binding).searchInput.getText();
            // getText may return null, so the text is cleared only when present. resetSearch still
            // runs either way.
            if (text != null) {
               text.clear();
            }

            settingsFragment.resetSearch();
      }

   }
}
