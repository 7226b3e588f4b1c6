package unnamed

/** Sent once the files of a tag write have been rescanned. */
class ModalBindingAdapter(@JvmField val request: PendingSave)
