/*
 * Supplies, as a no-argument function, one of four values the dialog needs for its view model and
 * its navigation arguments, chosen by the mode fixed at construction. Modes 0 to 2 all come from
 * the host activity, so a view model built from them belongs to the activity's store rather than
 * the dialog's. requireActivity throws when the dialog is detached, so invoke must run only while
 * it is attached.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.pelvefen.music.dialogs.lyrics.SetTitleAndArtistToSearchDialog;
import kotlin.jvm.internal.FunctionBase;

public final class DialogViewModelSupplier extends LambdaBase implements Action {
   public final int mode;
   public final SetTitleAndArtistToSearchDialog dialog;

   public DialogViewModelSupplier(SetTitleAndArtistToSearchDialog dialog, int mode) {
      super(0);
      this.mode = mode;
      this.dialog = dialog;
   }

   // 0: activity view model store, 1: creation extras, 2: activity factory, otherwise: fragment arguments
   @Override
   public final Object invoke() {
      switch (mode) {
         case 0: {
            ViewModelStore viewModelStore = dialog.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
         }
         case 1:
            return dialog.requireActivity().getDefaultViewModelCreationExtras();
         case 2: {
            ViewModelProvider.Factory defaultViewModelProviderFactory = dialog.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
         }
         default: {
            Fragment fragment = dialog;
            Bundle arguments = fragment.getArguments();
            // Missing arguments fail at once with the fragment in the message, instead of
            // returning null to the code that parses the arguments.
            if (arguments == null) {
               throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
         }
      }
   }
}
