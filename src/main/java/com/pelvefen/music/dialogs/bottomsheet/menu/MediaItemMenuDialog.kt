package com.pelvefen.music.dialogs.bottomsheet.menu

import android.os.Parcelable
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelvefen.music.activities.main.MainActivityViewModel
import androidx.viewbinding.ViewBinding
import unnamed.BottomSheetMenuBindingBase
import unnamed.HiltBindingDialogBase
import unnamed.RequestLock
import unnamed.ViewModelOwnerSupplier

/**
 * The actions of one song, album, artist, genre or playlist (play next, add to playlist, edit
 * tags...): the item is the activity's last menu request; a picked action is handled by the
 * activity's model and the sheet closes.
 */
class MediaItemMenuDialog : HiltBindingDialogBase<BottomSheetMenuBindingBase, ViewBinding>() {

    @JvmField var menuHandler: Any? = null

    /** The activity's model, shared with the screen that asked for the menu. */
    @JvmField val viewModel: Lazy<MainActivityViewModel> = createViewModelLazy(
        MainActivityViewModel::class,
        { ViewModelOwnerSupplier(this, 0).invoke() as ViewModelStore },
        { ViewModelOwnerSupplier(this, 1).invoke() as CreationExtras },
        { ViewModelOwnerSupplier(this, 2).invoke() as ViewModelProvider.Factory },
    )

    /** The item whose actions are shown. */
    val data: Parcelable
        get() = (viewModel.value.mediaItemMenuRequest.value as RequestLock).lock as Parcelable

    fun dismissMenu() {
        dismiss()
    }
}
