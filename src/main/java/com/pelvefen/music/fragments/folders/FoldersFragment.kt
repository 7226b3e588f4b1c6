package com.pelvefen.music.fragments.folders

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pelvefen.music.R
import unnamed.BaseFileObject
import unnamed.BindingBase2
import unnamed.FoldersBaseAdapter
import unnamed.FoldersFragmentArgs
import unnamed.FoldersFragmentCallback
import unnamed.FoldersFragmentFactory
import unnamed.FoldersViewModel
import unnamed.FragmentFoldersBinding
import unnamed.FragmentFoldersBindingImpl
import unnamed.FragmentExtensions
import unnamed.HiltLayoutFragment
import unnamed.ItemHolder2
import unnamed.ListCallbacks
import unnamed.MainNavigation
import unnamed.MenuSelectionController
import unnamed.PlaybackController2
import unnamed.PlaybackQueueControls
import unnamed.RequestLock
import unnamed.SongItem
import unnamed.toSongList

/**
 * The folder browser: the breadcrumb of the open folder, its sub-folders and songs, and the
 * "set as home" action; opened as the destination foldersFragment with its "mode" and
 * "folderToOpen" arguments (also to choose a folder for the blacklist: its toolbar then picks the open one).
 */
class FoldersFragment : HiltLayoutFragment(1), ListCallbacks {

    @JvmField var listAdapter: FoldersBaseAdapter? = null
    @JvmField var adapter: FoldersBaseAdapter? = null
    @JvmField var viewModelFactory: Any? = null
    @JvmField var binding: BindingBase2? = null
    @JvmField var actionSetHome: MenuItem? = null
    @JvmField var firstLoad = true
    @JvmField var lastFolder: Any? = null
    @JvmField val itemAnimator: Lazy<PlaybackController2> = lazy { FoldersFragmentFactory(this, 1).invoke() as PlaybackController2 }
    @JvmField val viewModel: Lazy<FoldersViewModel> =
        viewModels { FoldersFragmentFactory(this, 0).invoke() as ViewModelProvider.Factory }

    val args by lazy { FoldersFragmentArgs.fromBundle(requireArguments()) }


    fun getViewModel(): FoldersViewModel = viewModel.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val foldersBinding = FragmentFoldersBindingImpl(view)
        binding = foldersBinding
        adapter = listAdapter
        foldersBinding.recyclerView.adapter = adapter
        foldersBinding.breadCrumb.breadCrumbView.setListener(this)
        foldersBinding.toolbar.inflateMenu(R.menu.folders)
        actionSetHome = foldersBinding.toolbar.menu.findItem(R.id.action_set_home)
        // As the blacklist's chooser, the open folder is picked and handed back to the blacklist dialog.
        foldersBinding.toolbar.menu.findItem(R.id.action_choose_folder).apply { isVisible = args.mode == FoldersOpenMode.BLACKLIST_CHOOSER }.setOnMenuItemClickListener {
            findNavController().popBackStack()
            getNavigator().viewModel.blacklistRequest.setValue(RequestLock(getViewModel().getCurrentFolder()))
            true
        }
        val model = getViewModel()
        model.breadCrumbs.observe(viewLifecycleOwner) { FoldersFragmentCallback(this, 1).invoke(it) }
        model.isHome.observe(viewLifecycleOwner) { FoldersFragmentCallback(this, 2).invoke(it) }
        model.items.observe(viewLifecycleOwner) { FoldersFragmentCallback(this, 3).invoke(it) }
    }

    /** A tapped song plays the open folder's songs from it; a tapped folder opens. */
    override fun onSelectionChanged(items: ArrayList<*>, viewType: Int, viewHolder: ItemHolder2) {
        val item = items[viewType] as BaseFileObject
        if (item is SongItem) {
            val songs = items.toSongList()
            PlaybackQueueControls.playSongs(songs, songs.indexOfFirst { it.id == item.song.id })
            return
        }
        onSectionChanged(item.path, false)
    }

    /** A breadcrumb (or a folder row) opens that folder. */
    override fun onSectionChanged(section: String, fromPopup: Boolean) {
        getViewModel().registeredManager.saveState(null, section)
    }

    /** The selection of the folder's rows, which a back press ends (FragmentActionRunnable). */
    fun getController(): MenuSelectionController = adapter!!.menuController

    fun getNavigator(): MainNavigation = FragmentExtensions.homeNavigator(this)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        actionSetHome = null
        firstLoad = true
    }

    /** The toolbar's actions follow the open folder: going up is offered below the root only. */
    fun updateUi() {
        val foldersBinding = binding as FragmentFoldersBinding? ?: return
        val atRoot = getViewModel().getCurrentFolder() == null
        foldersBinding.toolbar.navigationIcon?.alpha = if (atRoot) 128 else 255
    }

    companion object {
        @JvmField val SETTINGS_PROPERTIES = emptyArray<kotlin.reflect.KProperty<*>>()
        @JvmField val PROPERTIES = SETTINGS_PROPERTIES
    }
}
