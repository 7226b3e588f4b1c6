package unnamed

import com.pelvefen.music.R

/**
 * Player of the MATERIAL_YOU theme: the default player sheet, coloured by the app's dynamic
 * (Material You) theme rather than by the cover's palette.
 */
class MaterialYouPlayerFragment : NowPlayingBaseFragment<PlayerSheetBinding>(R.layout.c9)
