package unnamed

/** One choice of the metadata sheet's source picker (MusicFragment): [key] names the source whose candidates are shown, null shows all. */
class MetadataSourceOption(@JvmField val key: String?)
