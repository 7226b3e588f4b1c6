/*
 * Routes clicks from many unrelated views through one listener. onClick casts target and payload
 * to the types its kind branch expects. The branch then updates a selector, forwards a string or
 * item to a stored handler, saves and starts a sleep timer, copies text, applies a sort, opens a
 * search field, switches a theme mode or reports an album row. No state is kept beyond the three
 * constructor values, so one instance can fire any number of times. A kind paired with the wrong
 * target or payload type fails with ClassCastException only when the view is clicked.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivityViewModel
import com.pelvefen.music.dialogs.bottomsheet.sort.SortDialog
import com.pelvefen.music.models.SuggestionQueryRow
import com.pelvefen.music.sort.Sort
import com.pelvefen.music.widget.preference.SegmentedPillRow

// Shared click listener: kind selects the action, target and payload hold its arguments.
class ClickActionListener(val target: Any?, val kind: Int, val payload: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as SegmentedPillRow).apply {
                    val v = payload as LabeledOption?
                    if (selectedValue != v!!.key) {
                        selectedValue = v.key
                        refresh()
                        listener?.invoke(v.key)
                    }
                }
            }

            1 -> (target as ChipHost).handler.invoke(payload as String)
            2 -> (target as ChipGroupHolder).clickHandler.invoke(payload as String)
            3 -> (target as PreferenceViewHolder).clickHandler.invoke(payload as SettingEntry?)
            4 -> {
                val frag = target as SleepTimerFragment
                val binding = frag.binding!!
                val mins = (binding as SleepTimerBinding).dialView.getValue()
                val appSettings = payload as AppSettings
                // The settings are written before the timer is started, so the dial value and both
                // switches are saved even when no service is available.
                appSettings.sleepTimerMinutes.writeValue(mins)
                appSettings.fadeEnabled.writeValue((frag.binding!! as SleepTimerBinding).fadeSwitch.isChecked())
                appSettings.vibrateEnabled.writeValue((frag.binding!! as SleepTimerBinding).vibrateSwitch.isChecked())
                val ctrl = PlaybackQueueControls.store
                // minutes to milliseconds
                val ms = mins.toLong() * 60000L
                val fade = (frag.binding!! as SleepTimerBinding).fadeSwitch.isChecked()
                val vibe = (frag.binding!! as SleepTimerBinding).vibrateSwitch.isChecked()
                // For example, 30 minutes on the dial gives 1,800,000 ms. When service is null the
                // start call is skipped, but the settings above are already written.
                PlaybackQueueControls.service?.sleepTimerController?.start(SleepTimerConfig(ms, fade, vibe))
                frag.expandSheet()
            }

            5 -> {
                val getter = target as Function0<CharSequence?>
                val fragment = payload as Fragment
                val text: String = getter.invoke()?.toString()?.trim() ?: ""
                // A null getter result becomes an empty string. Because the text is trimmed first,
                // whitespace-only text also returns here, before the clipboard is touched.
                if (text.length == 0 || text == "—") {
                    return
                }
                val clipboard = fragment.requireContext()
                    .getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("Music", text))
                // The confirmation appears only when the host activity is a HostActivity.
                val activity = fragment.getActivity() as? HostActivity
                activity?.presentMessage(SizedItem(R.string.ex, null, 0, 6))
            }

            6 -> {
                val value = payload as SortOptionItem?
                val adapter = target as SortOptionsAdapter
                val dialog: SortDialog = adapter.dialog
                val option: Sort = value!!.sortOption
                val sort = adapter.sort
                val showDirection = adapter.flag
                (dialog.viewModel.value as MainActivityViewModel).setSortBy(
                    SongItem3(
                        option,
                        dialog.sortBy.list,
                        option.id != sort.id || !showDirection,
                        dialog.sortBy.key,
                        dialog.sortBy.tempSecond,
                        null
                    )
                )
                // The dialog closes after every pick, even when the sort did not change.
                dialog.dismiss()
            }

            7 -> (target as Function1<SuggestionQueryRow?, Unit?>).invoke(payload as SuggestionQueryRow)
            8 -> {
                (target as SearchBarView).apply {
                    // The constants 0 and 8 are View.VISIBLE and View.GONE, so the field opens
                    // only while hidden and clicks while it shows do nothing. The flag 1 passed to
                    // showSoftInput is SHOW_IMPLICIT, and the payload task runs after the keyboard
                    // request.
                    if (inputView.getVisibility() != 0) {
                        iconView.setVisibility(8)
                        inputView.setVisibility(0)
                        inputView.setText("")
                        inputView.requestFocus()
                        (getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                            inputView,
                            1
                        )
                        (payload as DialogActionTask).invoke()
                    }
                }
            }

            9 -> (target as ThemeColorMode).apply {
                // onChange fires only when the clicked mode differs from the adapter's current
                // one.
                if (this != (payload as ThemePagerAdapter).current) {
                    (payload as ThemePagerAdapter).onChange.invoke(this)
                }
            }

            else -> {
                val bindingAdapterPosition = (target as SongAlbumBinder).getBindingAdapterPosition()
                // A negative position, as for a holder no longer bound to an adapter, is skipped.
                // Otherwise the item is read from the differ's current list at that position.
                if (bindingAdapterPosition >= 0) {
                    (payload as AlbumListAdapter2).itemListener
                        .invoke(
                            (payload as AlbumListAdapter2).getDiffer().getState().items
                                .get(bindingAdapterPosition)
                        )
                }
            }
        }
    }
}
