/*
 * Declares an empty final class; EqPreset holds a single static instance of it.
 */
package unnamed;

public final class PresetCompanion {}
