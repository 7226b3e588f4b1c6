/*
 * Inflates the dialog's layout, binds the navigation argument's song into it, and wires OK and
 * cancel to DialogClickListener2 kinds 0 and 1. The activity-level model and the arguments are
 * both lazy. DialogViewModelSupplier kinds 0 to 2 supply the model's store, creation extras and
 * factory, and kind 3 supplies the arguments bundle, each only when first read.
 */
package com.pelvefen.music.dialogs.lyrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgsLazy
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivityViewModel
import unnamed.DialogClickListener2
import unnamed.DialogViewModelSupplier
import unnamed.SetTitleAndArtistDialogBinding
import unnamed.SetTitleAndArtistDialogBindingImpl
import unnamed.SetTitleAndArtistToSearchDialogArgs

/**
 * The title and artist that the lyrics editor's online fetch searches under (nav destination
 * setTitleAndArtistDialog; arguments "song", whose names fill the fields, and "isSynced"). OK
 * hands them to the editor through the activity's model (DialogClickListener2 kind 0).
 */
class SetTitleAndArtistToSearchDialog : DialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: SetTitleAndArtistDialogBinding

    @JvmField val viewModelLazy: Lazy<MainActivityViewModel> = createViewModelLazy(
        MainActivityViewModel::class,
        { DialogViewModelSupplier(this, 0).invoke() as ViewModelStore },
        { DialogViewModelSupplier(this, 1).invoke() as CreationExtras },
        { DialogViewModelSupplier(this, 2).invoke() as ViewModelProvider.Factory },
    )

    /**
     * The bundle is read and parsed on the first access to value, and the parsed arguments are
     * kept after that.
     */
    @JvmField val argsLazy = NavArgsLazy(SetTitleAndArtistToSearchDialogArgs::class) { DialogViewModelSupplier(this, 3).invoke() as Bundle }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_set_title_and_artist, container, false)
        binding = SetTitleAndArtistDialogBindingImpl(root)
        binding.setSong(argsLazy.value.song)
        // Pushes the song into the views now rather than on the next frame.
        binding.executePendingBindings()
        binding.scaffold.positiveButton.setOnClickListener(DialogClickListener2(this, 0))
        binding.scaffold.negativeButton.setOnClickListener(DialogClickListener2(this, 1))
        return root
    }

    /**
     * fromOnDismiss is ignored. With allowStateLoss the dialog closes even after the host's state
     * was saved, where dismiss would throw.
     */
    fun dismissInternal(allowStateLoss: Boolean, @Suppress("UNUSED_PARAMETER") fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
