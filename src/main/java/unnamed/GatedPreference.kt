package unnamed

/**
 * A preference whose stored value is handed on while [predicate] accepts it or the premium gate
 * passes, else [fallback] (SwitchTask cases 27 and 28 merge it with the settings' lock state).
 */
class GatedPreference(
    @JvmField val preference: PreferenceBase,
    @JvmField val settings: AppSettings,
    @JvmField val predicate: (Any?) -> Boolean,
    @JvmField val fallback: Any?,
)
