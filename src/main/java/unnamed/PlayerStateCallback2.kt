/*
 * Acts as three callbacks for the external player screen, picked by the constructor's index: seek
 * drag in progress, seek released, and track-info results. Index 0 sets isUserSeeking and only
 * updates the progress display, while index 1 clears the flag and performs the seek. Any other
 * index fills the titles, artwork and info chips when a SuccessState arrives.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.pelvefen.music.R
import com.pelvefen.music.activities.external.ExternalPlayerActivity2

class PlayerStateCallback2(
    /** The associated activity */
    private val activity: ExternalPlayerActivity2,
    private val index: Int) : UnaryFunction {

    override fun invoke(value: Any?) {
        when (this.index) {
            0 -> {
                val position = value as Int
                // During a drag only the display moves, and the player is not seeked until index 1
                // runs.
                activity.isUserSeeking = true
                activity.updateProgress(position, activity.player?.duration() ?: 0)
                return
            }
            1 -> {
                val position2 = value as Int
                activity.isUserSeeking = false
                activity.player?.seekTo(position2)
                activity.refreshControls()
                return
            }
            else -> {
                // A value that is not a SuccessState, including null, leaves the screen unchanged.
                val resource = value as Resource2?
                if (resource is SuccessState) {
                    val songInfo = resource.data as ExternalTrackInfo
                    val song = songInfo.song
                    activity.currentSong = song

                    var title = song.title
                    // An empty title shows as "-" in all three title views.
                    if (title.length == 0) {
                        title = "-"
                    }

                    activity.binding.miniTitleText.text = title
                    activity.binding.expandedTitleText.text = title
                    activity.binding.titleText.text = title
                    activity.binding.artistText.text = song.displayArtistName

                    val artworkModel = songInfo.artwork

                    if (artworkModel != null) {
                        // For each cover view, padding and tint are cleared and center crop is set
                        // before Glide loads the artwork.
                        for (view in listOf(activity.binding.coverImage, activity.binding.miniCoverImage)) {
                            view.setPadding(0, 0, 0, 0)
                            view.imageTintList = null
                            view.scaleType = ImageView.ScaleType.CENTER_CROP
                            Glide.with(activity).load(artworkModel).into(view)
                        }
                    } else {
                        // Without artwork the covers get an icon size instead: 56 for coverImage
                        // and 150 for miniCoverImage.
                        activity.setIconSize(activity.binding.coverImage, 56)
                        activity.setIconSize(activity.binding.miniCoverImage, 150)
                    }

                    val container = activity.binding.chipGroup
                    // Chips from the previous track are removed, and listOfNotNull skips a missing
                    // format, sample rate or file size, so only values that are present get a
                    // chip.
                    container.removeAllViews()
                    for (label in listOfNotNull(songInfo.format, songInfo.sampleRate, songInfo.fileSize)) {
                        val chip = LayoutInflater.from(container.context)
                            .inflate(R.layout.a8, container, false) as Chip
                        chip.text = label
                        container.addView(chip)
                    }

                    // The group is GONE when no chip was added.
                    container.visibility = if (container.childCount > 0) 0 else 8
                }
                return
            }
        }
    }
}
