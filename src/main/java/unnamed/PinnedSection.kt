package unnamed

/** The home screen's pinned row: its tiles on one sideways line, from a [HomeTileAdapter]. */
class PinnedSection : HomeRowSection {
    override fun create(input: HomeSectionArgs): SectionAdapter = HomeTileAdapter(input)

    override fun isEnabled() = true
}
