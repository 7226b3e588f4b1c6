/*
 * Value type for one donation tier: a sku string, two string resource ids, an icon drawable id and
 * a featured flag. equals compares all five fields, hashCode mixes all five, and toString prints
 * them in declaration order.
 */
package unnamed;

public final class DonateTier {
    public final String sku;
    public final int label;
    public final int gaveLabel;
    public final int icon;
    public final boolean featured;

    public DonateTier(String sku, int label, int gaveLabel, int icon, boolean featured) {
        this.sku = sku;
        this.label = label;
        this.gaveLabel = gaveLabel;
        this.icon = icon;
        this.featured = featured;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DonateTier)) {
            return false;
        }
        DonateTier donateTier = (DonateTier) obj;
        // The sku comparison goes through u456u593.ā; the four other fields are compared directly.
        return u456u593.ā(this.sku, donateTier.sku) && this.label == donateTier.label && this.gaveLabel == donateTier.gaveLabel && this.icon == donateTier.icon && this.featured == donateTier.featured;
    }

    public final int hashCode() {
        // Folding starts from sku.hashCode() * 31, then label, gaveLabel and icon are passed in
        // turn to HashUtils.hashInt with 31, and the featured flag's hash is added last. sku has
        // to be non-null here, because its hashCode is called directly.
        return Boolean.hashCode(this.featured) + HashUtils.hashInt(this.icon, HashUtils.hashInt(this.gaveLabel, HashUtils.hashInt(this.label, this.sku.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DonateTier(sku=");
        sb.append(this.sku);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", gaveLabel=");
        MathUtils.appendFields(sb, this.gaveLabel, ", icon=", this.icon, ", featured=");
        return sb.append(this.featured).append(")").toString();
    }
}
