package unnamed;

/** Ordinal lookup for switches over the success and error values of {@link MessageTone}. */
public abstract class StatusSwitchMap {

  public static final int[] $SwitchMap$unnamed$ToneType;

  static {
    // Only SUCCESS and ERROR get labels 1 and 2. Every other constant stays 0, the no-match value.
    int[] ordinals = new int[MessageTone.values().length];
    try {
      ordinals[MessageTone.SUCCESS.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinals[MessageTone.ERROR.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$unnamed$ToneType = ordinals;
  }
}
