/*
 * Holds a single shared TagLogger created with a fixed verification tag.
 */
package unnamed;

public abstract class VerificationUtils {

	public static final TagLogger LOGGER = new TagLogger("PhoneskyVerificationUtils");
}
