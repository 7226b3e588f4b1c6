/*
 * Immutable holder that wraps one ApiHub reference set at construction.
 */
package unnamed;

public final class IlluminantHolder {

    public final ApiHub illuminant;

    public IlluminantHolder(ApiHub illuminant) {
        super();
        this.illuminant = illuminant;
    }
}
