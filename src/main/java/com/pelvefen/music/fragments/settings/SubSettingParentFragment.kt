/*
 * Hosts one settings page in a child container that it creates in code. On first creation it reads
 * the Feature from the "subSetting" argument, picks a page by that feature's title resource, hands
 * on "highlightKey" as the page's only argument and puts the page in the container. After a
 * recreation with saved state it adds nothing, because the child fragment manager restores the
 * page.
 */
package com.pelvefen.music.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.pelvefen.music.R
import com.pelvefen.music.fragments.theme.ThemeFragment
import com.pelvefen.music.models.Feature
import unnamed.BackupSettingsFragment
import unnamed.CustomizationSettingsFragment
import unnamed.ImageSettingsFragment
import unnamed.LibrarySettingsFragment
import unnamed.NowPlayingSettingsFragment
import unnamed.PlaybackSettingsFragment
import unnamed.SettingsPlaylistFragment

/**
 * Shows one settings page, the one its "subSetting" argument names, and hands it the
 * "highlightKey" argument of a search hit.
 */
class SubSettingParentFragment : Fragment() {

    /**
     * The container has a fixed id, so the transaction can target it and a restored page finds it
     * again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.sub_settings_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this return, replace would swap the restored page for a new one and lose its
        // state.
        if (savedInstanceState != null) return
        val args = requireArguments()
        // A missing "subSetting" argument makes this cast throw.
        val feature = args.getSerializable("subSetting") as Feature
        val page = pageFor(feature)
        // A null highlightKey still goes into the bundle, where getString reads it as absent.
        page.arguments = bundleOf("highlightKey" to args.getString("highlightKey"))
        childFragmentManager.beginTransaction().replace(R.id.sub_settings_container, page).commit()
    }

    /** The page of each entry of AppUtils.FEATURES, matched by its title. */
    private fun pageFor(feature: Feature): Fragment = when (feature.titleRes) {
        // Pages are matched by title resource, so a feature whose title is not listed here throws
        // IllegalArgumentException when opened.
        R.string.zu -> ThemeFragment()
        R.string.q9 -> NowPlayingSettingsFragment()
        R.string.kj -> LibrarySettingsFragment()
        R.string.j5 -> ImageSettingsFragment()
        R.string.bi -> PlaybackSettingsFragment()
        R.string.ry -> SettingsPlaylistFragment()
        R.string.d5 -> BackupSettingsFragment()
        R.string.f5 -> CustomizationSettingsFragment()
        else -> throw IllegalArgumentException("No settings page for $feature")
    }
}
