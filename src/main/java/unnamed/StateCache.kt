package unnamed

import android.os.Parcelable
import android.util.LruCache

/** Saved scroll states of the home screen's nested lists, by row id; keeps the latest maxSize. */
class StateCache(maxSize: Int) : LruCache<Int, Parcelable>(maxSize)
