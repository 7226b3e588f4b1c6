/*
 * A label row holding a string key and an int label, equal to another only when both match.
 */
package unnamed;

public final class EyebrowItem extends Row {
    public final int label;
    public final String key;

    public EyebrowItem(String key, int label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the result is key.hashCode() * 31 + label:
        // a key hashing to 2 with label 5 gives 67.
        return Integer.hashCode(this.label) + (this.key.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EyebrowItem) {
                EyebrowItem eyebrowitem = (EyebrowItem) obj;
                if (this.key.equals(eyebrowitem.key) && this.label == eyebrowitem.label) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Eyebrow(key=" + this.key + ", label=" + this.label + ")";
    }
}
