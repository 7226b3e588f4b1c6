package unnamed

/**
 * A colour palette as the theme flows hand it on: [values] maps each tone (50..900) to its ARGB
 * colour, and [flag] says the scheme built from its 500 tone is monochrome (SwitchingSuspendStep
 * steps 9 and 10 seed an EditorialSeed from it).
 */
class ConfigSnapshot(@JvmField val values: Map<Int, Int>, @JvmField val flag: Boolean)
