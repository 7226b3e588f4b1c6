/*
 * A heading row holding a string key, an int title and a boxed tagline, compared by value over all
 * three, with the key exposed to the Row base.
 */
package unnamed;

public final class EditorialTitleItem extends Row {
    public final int title;
    public final Integer tagline;
    public final String key;

    public EditorialTitleItem(String key, int title, Integer tagline) {
        this.key = key;
        this.title = title;
        this.tagline = tagline;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // tagline is hashed and compared with no null check, so hashCode and equals need it
        // non-null despite its boxed type.
        return this.tagline.hashCode() + ObfuscationHelpers.hashInt(this.title, this.key.hashCode() * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditorialTitleItem) {
                EditorialTitleItem editorialtitleitem = (EditorialTitleItem) obj;
                if (this.key.equals(editorialtitleitem.key) && this.title == editorialtitleitem.title && this.tagline.equals(editorialtitleitem.tagline)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "EditorialTitle(key=" + this.key + ", title=" + this.title + ", tagline=" + this.tagline + ")";
    }
}
