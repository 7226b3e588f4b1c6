package unnamed

/** Builds the card row adapter of one home row kind: 4 albums, 5 artists, 6 favourite songs. */
class SectionFactory(val kind: Int) {
    fun create(input: HomeSectionArgs): SectionAdapter =
        if (kind == 6) SongAdapter(input.listener, input.itemsState) else RecycledRefreshAdapter(input, kind)
}
