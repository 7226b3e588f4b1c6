/*
 * Pairs a content Uri with a descendants flag as a value type; equality and hashCode both use
 * exactly these two fields.
 */
package unnamed

import android.net.Uri

class ContentUriTrigger(val uri: Uri, val triggerForDescendants: Boolean) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as ContentUriTrigger
    if (uri != other.uri) return false
    return triggerForDescendants == other.triggerForDescendants
  }

  override fun hashCode(): Int {
    return triggerForDescendants.hashCode() + uri.hashCode() * 31
  }
}
