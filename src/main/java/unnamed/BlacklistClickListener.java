/*
 * Handles one click in the blacklist dialog, choosing the action by an id fixed when the listener
 * is built. Id 0 opens the folders screen in blacklist-chooser mode through the main activity's
 * navigation controller. Id 1 takes the blacklist entries from the view model's current UI state
 * and passes them to the view model's file copier. Id 2, or any other id, dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.dialogs.blacklist.BlacklistDialog;
import com.pelvefen.music.dialogs.blacklist.BlacklistViewModel;
import com.pelvefen.music.fragments.folders.FoldersOpenMode;

import java.util.ArrayList;

public final class BlacklistClickListener implements View.OnClickListener {
   public final int id;
   public final BlacklistDialog dialog;

   public BlacklistClickListener(BlacklistDialog dialog, int id) {
      this.id = id;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.id) {
         case 0: {
            // This cast assumes the dialog is hosted by MainActivity; any other host would throw
            // ClassCastException here.
            MainNavigation host = ((MainActivity) this.dialog.requireActivity()).navigation();
            FoldersOpenMode mode = FoldersOpenMode.BLACKLIST_CHOOSER;
            ActionToFoldersScreen action = new ActionToFoldersScreen();
            action.setMode(mode);
            host.navController.navigate(action, DensityUtils.defaultNavOptions());
            return;
         }
         case 1: {
            BlacklistViewModel viewModel = (BlacklistViewModel) this.dialog.viewModel.getValue();
            BlacklistUiState state = (BlacklistUiState) viewModel.uiState.getValue();
            // If no state has been published yet, or there are no rows, the click does nothing.
            if (state != null) {
               ArrayList rows = state.rows;
               if (!rows.isEmpty()) {
                  FileCopier copier = viewModel.fileCopier;
                  // The capacity is taken from the rows through sizeOrDefault, with 10 as its
                  // fallback argument.
                  ArrayList entries = new ArrayList<>(CollectionHelpers.sizeOrDefault(rows, 10));

                  for (Object row : rows) {
                     // Only each row's entry is passed on, in row order; the row's count is
                     // dropped.
                     entries.add(((BlacklistRow) row).blacklist);
                  }

                  copier.loadAlbums(entries);
               }
            }
            return;
         }
         case 2:
            this.dialog.dismiss();
            return;
         default:
            this.dialog.dismiss();
            return;
      }
   }
}
