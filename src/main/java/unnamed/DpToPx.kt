package unnamed

import android.content.Context
import android.util.TypedValue

/** This many density-independent pixels, in pixels of the context's display. */
fun Float.dpToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)
