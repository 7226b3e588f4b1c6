package unnamed

/**
 * The mini player on top of the player sheet: it takes the status bar's height (topInset) for its
 * shift as the sheet opens and lays the play button out again when the insets change.
 */
class MiniPlayerController(@JvmField val binding: MainBinding) {
    @JvmField var topInset = 0

    /** The play button follows the sheet (PlayButtonBehavior): a new layout pass puts it in place. */
    fun handlePlayButtonClick() {
        binding.playButton.requestLayout()
    }
}
