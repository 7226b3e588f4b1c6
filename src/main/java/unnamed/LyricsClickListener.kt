/*
 * Routes clicks in the lyrics editor by clickMode. The modes paste clipboard text into the view
 * model, switch between plain and synced lyrics, open a file picker, focus and select the editor
 * text, run a web search for the song, or show the fetch balloon. Any other mode saves the lyrics.
 * Each branch reads the fragment's members at click time, so the listener keeps no state of its
 * own beyond the fragment and the mode.
 */
package unnamed

import android.app.SearchManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.pelvefen.music.R
import com.pelvefen.music.fragments.lyrics.EditLyricsFragment

class LyricsClickListener(
    @JvmField val clickFragment: EditLyricsFragment,
    @JvmField val clickMode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickMode) {
            0 -> {
                val edit = this.clickFragment
                val context = edit.requireContext()

                // A missing clip, an item without text, or any exception while reading the
                // clipboard all give an empty string. That empty string then shows the R.string.kt
                // message instead of posting.
                val clip = try {
                    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.primaryClip?.getItemAt(0)?.text?.toString().orEmpty()
                } catch (_: Exception) {
                    ""
                }

                if (clip.isEmpty()) edit.showMessage(R.string.kt)
                else {
                    // postValue hands the pasted text to the mediator as a SuccessState. The value
                    // is delivered to observers on the main thread.
                    edit.viewModel.mediator.postValue(SuccessState(clip))
                }
            }
            1 -> this.clickFragment.setSynced(false)
            2 -> this.clickFragment.setSynced(true)
            3 -> {
                this.clickFragment.filePicker.launch(
                    arrayOf(
                        "text/plain",
                        "application/ttml+xml",
                        "application/xml",
                        "text/xml",
                        "application/octet-stream",
                        "*/*",
                    )
                )
            }
            4 -> {
                // selectAll after requestFocus highlights the editor's whole text.
                this.clickFragment.binding.searchInput.requestFocus()
                this.clickFragment.binding.searchInput.selectAll()
            }
            5 -> {
                val fragment = this.clickFragment
                val song = fragment.args.song

                try {
                    val intent = Intent(Intent.ACTION_WEB_SEARCH).apply {
                        // The query is "lyrics", then the title, then the display artist,
                        // separated by single spaces.
                        putExtra(SearchManager.QUERY, "lyrics ${song.title} ${song.displayArtistName}")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    // The ACTION_WEB_SEARCH intent is built here and never started. Only its query
                    // extra is read back and opened as a VIEW link. Uri.encode escapes the text,
                    // so a space becomes %20.
                    if (Intent.ACTION_WEB_SEARCH == intent.action && intent.extras != null) {
                        val query = intent.extras!!.getString(SearchManager.QUERY, null as String?)!!
                        fragment.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://www.google.com/search?q=" + Uri.encode(query))
                            )
                        )
                    }
                } catch (_: Exception) {
                }
            }
            6 -> {
                val edit = this.clickFragment
                // balloon.value is the balloon built by LyricsInvokeAction mode 3, and it is shown
                // above the quaternary control's container.
                edit.balloon.value.showAlignTop(edit.binding.quaternaryControl.container)
            }
            else -> when (this.clickFragment.format) {
                LyricsFormat.EMPTY -> this.clickFragment.showMessage(R.string.ks)
                else -> this.clickFragment.saveLyrics()
            }
        }
    }
}
