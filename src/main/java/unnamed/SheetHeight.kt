package unnamed

import android.view.View

/** Height a sheet's list may take: what [content] offers once laid out, never below [floor]; 0 before layout. */
fun measureSheetHeight(content: View, floor: Float): Int =
    if (content.height <= 0) 0 else maxOf(content.height, floor.toInt())
