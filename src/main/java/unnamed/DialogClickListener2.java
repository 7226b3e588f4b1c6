/*
 * Click handler for the title-and-artist dialog, whose mode is fixed at construction. Mode 0 reads
 * both text fields and the dialog's isSynced argument, packs them into a request, sends it through
 * the activity view model's searchRequests, and then dismisses the dialog. Any other mode only
 * dismisses.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.activities.main.MainActivityViewModel;
import com.pelvefen.music.dialogs.lyrics.SetTitleAndArtistToSearchDialog;
import com.pelvefen.music.models.TitleAndArtist;

public final class DialogClickListener2 implements View.OnClickListener {
   public final int mode;
   public final SetTitleAndArtistToSearchDialog dialog;

   public DialogClickListener2(SetTitleAndArtistToSearchDialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (mode) {
         case 0: {
            // Sends the entered title and artist to the view model, then dismisses
            SetTitleAndArtistToSearchDialog currentDialog = this.dialog;
            MainActivityViewModel viewModel = (MainActivityViewModel) currentDialog.viewModelLazy.getValue();
            SetTitleAndArtistDialogBinding binding = currentDialog.binding;
            // A null binding means the view was never bound, so the Kotlin helper throws and the
            // throw null line is never reached.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // String.valueOf turns a null Editable into the text "null" instead of failing.
            String title = String.valueOf(binding.titleInput.getText());
            SetTitleAndArtistDialogBinding binding1 = currentDialog.binding;
            if (binding1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            String artist = String.valueOf(binding1.artistInput.getText());
            boolean synced = ((SetTitleAndArtistToSearchDialogArgs) currentDialog.argsLazy.getValue()).getIsSynced();
            EventLiveData searchRequests = viewModel.searchRequests;
            TitleAndArtist titleAndArtist = new TitleAndArtist(title, artist);
            Boolean isSynced = synced;
            // The title and artist travel together with the isSynced flag as one pair. The pair is
            // then wrapped in RequestLock before it is sent.
            KeyValuePair request = new KeyValuePair(titleAndArtist, isSynced);
            searchRequests.send(new RequestLock(request));
            // Dismissal comes after the send, so the request is already queued when the dialog
            // goes away.
            currentDialog.dismissInternal(false, false);
            return;
         }
         default:
            this.dialog.dismissInternal(false, false);
            return;
      }
   }
}
