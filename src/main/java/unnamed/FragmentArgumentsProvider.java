/*
 * Supplies values for the blacklist dialog by id. Id 0 returns the dialog's arguments bundle and
 * fails at once when none were set; any other id returns the dialog itself.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.dialogs.blacklist.BlacklistDialog;

public final class FragmentArgumentsProvider extends LambdaBase implements Action {
   public final int id;
   public final BlacklistDialog dialog;

   public FragmentArgumentsProvider(BlacklistDialog dialog, int id) {
      super(0);
      this.id = id;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0: {
            Fragment fragment = this.dialog;
            Bundle arguments = fragment.getArguments();
            // Throwing here reports a missing bundle where it is used, instead of passing null on
            // to the caller.
            if (arguments == null) {
               throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
         }
         default:
            return this.dialog;
      }
   }
}
