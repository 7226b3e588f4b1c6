/*
 * Fills a lookup table indexed by HorizontalAlignment ordinal, giving START, END and CENTER the
 * case numbers 1, 2 and 3.
 */
package unnamed;

// Maps HorizontalAlignment constants to switch case indices.
public abstract class AlignmentSwitchMap {
	public static final int[] $SwitchMap$unnamed$HorizontalAlignment = new int[HorizontalAlignment.values().length];

	static {
		// Each store is guarded separately, so a constant missing at runtime leaves its slot at 0
		// while the others are still filled.
		try {
			$SwitchMap$unnamed$HorizontalAlignment[HorizontalAlignment.START.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$HorizontalAlignment[HorizontalAlignment.END.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$HorizontalAlignment[HorizontalAlignment.CENTER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
	}
}
