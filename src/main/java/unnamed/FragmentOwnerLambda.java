/*
 * A zero-argument supplier whose result depends on switching_field. Value 0 returns the host
 * activity's ViewModelStore, 1 its default creation extras, and 2 its default view model factory.
 * Value 3 returns the fragment's arguments bundle, and any other value returns the fragment
 * itself. Cases 0 to 2 go through requireActivity, so they throw IllegalStateException when the
 * fragment is not attached.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.fragments.detail.album.AlbumDetailFragment;
import androidx.lifecycle.ViewModelStore;

public final class FragmentOwnerLambda extends LambdaBase implements Task {
   public final AlbumDetailFragment fragment;
   public final int switching_field;

   public FragmentOwnerLambda(AlbumDetailFragment fragment, int switchingField) {
      // The 0 is the number of arguments invoke takes.
      super(0);
      this.switching_field = switchingField;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.switching_field) {
         case 0:
            ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
            // Fails fast with the given message if the platform returns null.
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
         case 1:
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
         case 2:
            ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
         case 3:
            Fragment owner = this.fragment;
            Bundle arguments = owner.getArguments();
            // A fragment opened without arguments fails here with IllegalStateException instead of
            // returning null.
            if (arguments != null) {
               return arguments;
            }

            throw new IllegalStateException("Fragment " + owner + " has null arguments");
         default:
            return this.fragment;
      }
   }
}
