/*
 * Maps each MessageTone ordinal to a fixed case number from 1 to 5 for switch statements; any
 * ordinal not listed stays 0. Each assignment is guarded, so a constant missing at run time leaves
 * its slot at 0 instead of failing class initialization.
 */
package unnamed;

/** Ordinal lookup for switches over {@link MessageTone}. */
public abstract class ToneSwitchMap {

  public static final int[] $SwitchMap$unnamed$ToneType;

  static {
    int[] ordinals = new int[MessageTone.values().length];
    try {
      ordinals[MessageTone.NEUTRAL.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinals[MessageTone.TONAL.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinals[MessageTone.SUCCESS.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinals[MessageTone.ERROR.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinals[MessageTone.WARNING.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$unnamed$ToneType = ordinals;
  }
}
