/*
 * Value type for a set of tone ints: a background resource; message, secondary and accent values;
 * and three fixed values taken from constants. The constructor takes a bit mask whose set bits
 * replace the matching value with 0. equals, hashCode and toString each cover all seven fields.
 */
package unnamed;

/**
 * Represents a color tone specification.
 */
public final class ToneSpec {
  public final int bgRes;
  public final int message;
  public final int secondary;
  public final int accent;
  public final int messageFixed;
  public final int secondaryFixed;
  public final int accentFixed;

  /** Each set bit of {@code defaultsMask} makes the matching value fall back to its default. */
  public ToneSpec(int bgRes, int message, int secondary, int accent, int defaultsMask) {
    // Bits 2, 4 and 8 clear message, secondary and accent. Bit 1 is never tested, so bgRes is
    // always kept. Example: a mask of 6 keeps accent but sets message and secondary to 0.
    int resolvedMessage = (defaultsMask & 2) != 0 ? 0 : message;
    int resolvedSecondary = (defaultsMask & 4) != 0 ? 0 : secondary;
    int resolvedAccent = (defaultsMask & 8) != 0 ? 0 : accent;
    // The fixed values are not parameters. Bits 0x10 and 0x20 set them to 0, and otherwise they
    // take the constant. For example, a mask of 0x10 leaves messageFixed at 0 and secondaryFixed
    // at the constant.
    int resolvedMessageFixed = (defaultsMask & 0x10) != 0 ? 0 : -8024;
    int resolvedSecondaryFixed = (defaultsMask & 0x20) != 0 ? 0 : -8024;
    // The test is written the other way round, but the rule is the same: with bit 0x40 clear
    // accentFixed keeps the constant, and with it set accentFixed becomes 0.
    int resolvedAccentFixed = (defaultsMask & 0x40) == 0 ? -14485 : 0;
    this.bgRes = bgRes;
    this.message = resolvedMessage;
    this.secondary = resolvedSecondary;
    this.accent = resolvedAccent;
    this.messageFixed = resolvedMessageFixed;
    this.secondaryFixed = resolvedSecondaryFixed;
    this.accentFixed = resolvedAccentFixed;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ToneSpec) {
        ToneSpec other = (ToneSpec) o;
        if (bgRes == other.bgRes && message == other.message && secondary == other.secondary
            && accent == other.accent && messageFixed == other.messageFixed
            && secondaryFixed == other.secondaryFixed && accentFixed == other.accentFixed) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Chains all seven fields in declaration order with multiplier 31, over the same fields equals
    // compares, so equal specs hash alike.
    int result = Integer.hashCode(bgRes) * 31;
    result = DataClassSupport.hashField(message, result, 31);
    result = DataClassSupport.hashField(secondary, result, 31);
    result = DataClassSupport.hashField(accent, result, 31);
    result = DataClassSupport.hashField(messageFixed, result, 31);
    result = DataClassSupport.hashField(secondaryFixed, result, 31);
    return Integer.hashCode(accentFixed) + result;
  }

  @Override
  public String toString() {
    return "ToneSpec(bgRes=" + bgRes + ", message=" + message + ", secondary=" + secondary
        + ", accent=" + accent + ", messageFixed=" + messageFixed
        + ", secondaryFixed=" + secondaryFixed + ", accentFixed=" + accentFixed + ")";
  }
}
