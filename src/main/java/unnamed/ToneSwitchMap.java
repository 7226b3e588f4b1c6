package unnamed;

/** Ordinal lookup for switches over {@link ToneType}. */
public abstract class ToneSwitchMap {

  public static final int[] $SwitchMap$unnamed$ToneType;

  static {
    // Switch labels start at 1. A constant missing at run time raises NoSuchFieldError, which is
    // caught, so its slot stays 0, meaning no match.
    int[] ordinals = new int[ToneType.values().length];
    try {
      ordinals[ToneType.NEUTRAL.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinals[ToneType.TONAL.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinals[ToneType.SUCCESS.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinals[ToneType.ERROR.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinals[ToneType.WARNING.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$unnamed$ToneType = ordinals;
  }
}
