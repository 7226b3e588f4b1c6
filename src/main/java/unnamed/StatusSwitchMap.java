package unnamed;

/** Ordinal lookup for switches over the success and error values of {@link ToneType}. */
public abstract class StatusSwitchMap {

  public static final int[] $SwitchMap$unnamed$ToneType;

  static {
    // Only SUCCESS and ERROR get labels 1 and 2. Every other constant stays 0, the no-match value.
    int[] ordinals = new int[ToneType.values().length];
    try {
      ordinals[ToneType.SUCCESS.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinals[ToneType.ERROR.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$unnamed$ToneType = ordinals;
  }
}
