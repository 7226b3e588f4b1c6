package unnamed

/** The target curve the AutoEq corrections aim at; AutoEqManager keeps it by name in the settings. */
enum class AutoEqTarget {
    NEUTRAL,
}
