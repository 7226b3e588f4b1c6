package unnamed

/** A home row on one sideways line: kind 0 songs, any other kind album cards. */
class ListSection(val kind: Int) : HomeRowSection {
    override fun create(input: HomeSectionArgs): SectionAdapter =
        if (kind == 0) SongAdapter(input.listener, input.itemsState) else RecycledRefreshAdapter(input, 4)

    override fun isEnabled() = true
}
