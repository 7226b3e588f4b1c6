package unnamed

import android.net.Uri

/** A cover image the user can open full size (SwitchLambda kind 24, MainActivity.openCover). */
class Cover(@JvmField val uri: Uri)
