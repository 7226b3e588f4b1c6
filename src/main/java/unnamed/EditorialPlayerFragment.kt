package unnamed

import com.pelvefen.music.R

/** Player of the EDITORIAL theme: the player sheet layout on the plain themed background. */
class EditorialPlayerFragment : NowPlayingBaseFragment<PlayerSheetBinding>(R.layout.c9)
