package unnamed

/** The extra switch a sort sheet may offer: the stored flag, its title and its hint. */
class SortPreference2(
    @JvmField val preference: BooleanPreference,
    @JvmField val label: Int,
    @JvmField val hintRes: Int?,
)
