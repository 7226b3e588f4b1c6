/*
 * Shows a bottom sheet where the user picks a sort field and direction for a list. In
 * onViewCreated it reads the pending sort request from the activity-scoped view model and closes
 * at once if there is none. Otherwise it fills the subtitle and direction hint from the request,
 * highlights the current direction and wires the clicks. Choosing the other direction sends a new
 * SongItem3 back through the view model and closes the sheet. The trailing view inflated in
 * onBindingHolderReady is kept as themeAnchor for colour lookups and is cleared with the other
 * view references in onDestroyView.
 */
package com.pelvefen.music.dialogs.bottomsheet.sort

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.materialswitch.MaterialSwitch
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivityViewModel
import com.pelvefen.music.sort.Sort
import unnamed.AppUtils
import androidx.viewbinding.ViewBinding
import unnamed.BindingUtils
import unnamed.HiltBindingBottomSheet
import unnamed.ListSwitchBinding
import unnamed.HeaderViews
import unnamed.RequestLock
import unnamed.SongItem3
import unnamed.SortAdapter
import unnamed.SortDialogToggleListener
import unnamed.SortOptionItem
import unnamed.SortOptionsAdapter
import unnamed.SortPreference2
import com.google.android.material.color.MaterialColors

class SortDialog : HiltBindingBottomSheet<ListSwitchBinding, ViewBinding>() {
    /**
     * Scoped to the host activity, so a value passed to setSortBy reaches the screen that opened
     * this sheet; it is read through .value on each use.
     */
    val viewModel: Lazy<MainActivityViewModel> = activityViewModels<MainActivityViewModel>()
    override fun getTheme() = R.style.nl
    override fun onBindingHolderReady(sheet: HeaderViews) {
        sheet.setTitle(R.string.x6)
        val onTrailingInflated: (View) -> Unit = { themeAnchor = it }
        // A second call for the same sheet throws here instead of stacking another trailing view
        // into the slot.
        if (sheet.trailingView != null) {
            throw IllegalStateException("trailing() can only be set once per sheet")
        }
        // Inflate the direction toggle into the sheet's trailing slot
        val container = sheet.trailing
        // The layout is inflated with attachToRoot false and then added by hand, so it takes
        // layout params from the container but is attached only once.
        val trailing = LayoutInflater.from(container.context).inflate(R.layout.ig, container, false)
        container.addView(trailing)
        container.visibility = View.VISIBLE
        sheet.trailingView = trailing
        // Stores the inflated view as themeAnchor, which onViewCreated uses to resolve the
        // highlight colour.
        onTrailingInflated(trailing)
    }

    override fun inflateBody(inflater: LayoutInflater, root: FrameLayout): ViewBinding {
        val view = inflater.inflate(R.layout.bj, root, false)
        // missingId always holds the id about to be checked, so the exception names the first
        // child that is absent. For example, if the card and its supporting text are found but the
        // switch is not, it names checkbox_card_switch.
        var missingId = R.id.checkbox_card
        val checkboxCard = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.checkbox_card)
        if (checkboxCard != null) {
            missingId = R.id.checkbox_card_supporting
            val checkboxCardSupporting = ViewBindings.findChildViewById<TextView>(view, R.id.checkbox_card_supporting)
            if (checkboxCardSupporting != null) {
                missingId = R.id.checkbox_card_switch
                val checkboxCardSwitch = ViewBindings.findChildViewById<MaterialSwitch>(view, R.id.checkbox_card_switch)
                if (checkboxCardSwitch != null) {
                    missingId = R.id.checkbox_card_title
                    val checkboxCardTitle = ViewBindings.findChildViewById<TextView>(view, R.id.checkbox_card_title)
                    if (checkboxCardTitle != null) {
                        missingId = R.id.direction_hint
                        val directionHint = ViewBindings.findChildViewById<TextView>(view, R.id.direction_hint)
                        if (directionHint != null) {
                            missingId = R.id.list
                            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
                            if (list != null) {
                                // The root of layout bj must be a LinearLayout; if it is not, this
                                // cast throws ClassCastException.
                                val rootLayout = view as LinearLayout
                                return ListSwitchBinding(
                                    rootLayout,
                                    checkboxCard,
                                    checkboxCardSupporting,
                                    checkboxCardSwitch,
                                    checkboxCardTitle,
                                    directionHint,
                                    list
                                )
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which makes the error message
        // easier to trace.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var themeAnchor: View? = null
    override fun useM3eChrome(): Boolean = true
    /**
     * This is set in onViewCreated before any click listener is attached; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sortBy: SongItem3
    fun setAscending(ascending: Boolean) {
        // Tapping the direction that is already selected does nothing and leaves the sheet open.
        // For example, if sortBy.ascending is true, only setAscending(false) goes on.
        if (ascending == sortBy.ascending) return
        // Copies every field of the current sort except the direction, sets the last argument to
        // null, and sends the result to the shared view model.
        viewModel.value.setSortBy(
            SongItem3(
                sortBy.sort,
                sortBy.list,
                ascending,
                sortBy.key,
                sortBy.tempSecond,
                null
            )
        )
        dismissSheet()
    }

    /** Sends the current sort again, so the screen sorts anew with the switch's saved value. */
    fun refreshSortState() = viewModel.value.setSortBy(sortBy)

    /**
     * These direction views are only used through safe calls, so a view left unset gets no
     * highlight and no click handler.
     */
    var ascendingOption: View? = null
    var ascendingIcon: ImageView? = null
    var ascendingText: TextView? = null
    var descendingOption: View? = null
    var descendingIcon: ImageView? = null
    var descendingText: TextView? = null
    override fun onDestroyView() {
        themeAnchor = null
        ascendingOption = null
        ascendingIcon = null
        ascendingText = null
        descendingOption = null
        descendingIcon = null
        descendingText = null
        // All view references are dropped before the superclass tears down the view, so none of
        // them outlives the sheet's view.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The request is unwrapped in two steps, and a null at either step closes the sheet. A
        // non-null value of another type makes these casts throw.
        val requireSortBy = (viewModel.value.sortDialogRequest.value as RequestLock?)?.lock as SongItem3?
        if (requireSortBy == null) {
            dismissSheet()
            return
        }
        sortBy = requireSortBy
        // The subtitle depends on the preference key, and any key not listed falls back to x3. For
        // example, "key_artist_albums_sort_order_0" gives b3.
        bindingHolder?.setSubtitle(
            getString(
                when (requireSortBy.key) {
                    "key_songs_sort_order_0",
                    "key_artist_songs_sort_order_0",
                    "key_genre_songs_sort_order_0",
                    "key_album_songs_sort_order_0",
                    "key_playlist_songs_sort_order_0" -> R.string.x3

                    "key_playlists_sort_order_0", "key_add_to_playlist_sort_order_0" -> R.string.ry
                    "key_genres_sort_order_0" -> R.string.hx
                    "key_albums_sort_order_0", "key_album_more_from_albums_sort_order_0", "key_artist_albums_sort_order_0" -> R.string.b3
                    "key_artists_sort_order_0" -> R.string.bh
                    else -> R.string.x3
                }
            )
        )
        binding.emptyText.setText(
            when (requireSortBy.sort) {
                // The when is used as an expression, so it must cover every Sort constant, and a
                // new constant will not compile until it is added here. For example, DURATION with
                // ascending false gives xl.
                Sort.NAME, Sort.ALBUM_NAME, Sort.GENRE, Sort.COMPOSER, Sort.ARTIST_NAME, Sort.ALBUM_ARTIST_NAME, Sort.DEFAULT -> if (requireSortBy.ascending) R.string.xe else R.string.xf
                Sort.YEAR, Sort.DATE_MODIFIED, Sort.DATE_ADDED -> if (requireSortBy.ascending) R.string.xg else R.string.xh
                Sort.DURATION -> if (requireSortBy.ascending) R.string.xk else R.string.xl
                Sort.SONG_COUNT, Sort.ALBUM_COUNT -> if (requireSortBy.ascending) R.string.xi else R.string.xj
                Sort.TRACK_NUMBER -> if (requireSortBy.ascending) R.string.xm else R.string.xn
            }
        )
        val isAscending = requireSortBy.ascending
        val context = requireContext()
        val anchor = themeAnchor
        // The colours are applied only when a trailing view exists. The attribute hf is resolved
        // against that view's theme, and only the selected direction gets the drawable background.
        if (anchor != null) {
            val drawable = context.getDrawable(R.drawable.jp)
            val color = MaterialColors.getColor(anchor, R.attr.hf)
            ascendingOption?.background = if (isAscending) drawable else null
            ascendingText?.setTextColor(color)
            ascendingIcon?.imageTintList = ColorStateList.valueOf(color)
            descendingOption?.background = if (isAscending) null else drawable
            descendingText?.setTextColor(color)
            descendingIcon?.imageTintList = ColorStateList.valueOf(color)
        }
        ascendingOption?.setOnClickListener {
            setAscending(true)
        }
        descendingOption?.setOnClickListener {
            setAscending(false)
        }
        // The preference row is shown only when the request has a preference. hintRes!! throws if
        // it is null, and the preference's currentValue must be a Boolean.
        requireSortBy.preference?.let { preference: SortPreference2 ->
            binding.contentLayout.visibility = View.VISIBLE
            AppUtils.setTextResource(binding.summaryText, preference.label)
            AppUtils.setTextResource(binding.titleText, preference.hintRes!!)
            binding.titleText.visibility = View.VISIBLE
            binding.enableSwitch.setChecked(preference.preference.currentValue as Boolean)
            binding.contentLayout.setOnClickListener(SortDialogToggleListener(this, preference))
            binding.enableSwitch.setOnClickListener(SortDialogToggleListener(preference, this))
        }
        // A single SortOptionsAdapter, built with the current sort and direction, is wrapped in
        // SortAdapter. Each entry of requireSortBy.list becomes one SortOptionItem.
        binding.list.adapter = SortAdapter(listOf(SortOptionsAdapter(this, requireSortBy.sort, requireSortBy.ascending))).apply {
            setItems(requireSortBy.list.map(::SortOptionItem))
        }
    }

}
