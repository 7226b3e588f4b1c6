package unnamed

/** The folders tab's section, as it was opened. */
class SectionInfo
