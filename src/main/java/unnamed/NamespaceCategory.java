package unnamed;

import android.text.TextUtils;

import java.util.Collection;

/**
 * The control category of Cast routes whose receiver application (if given) and namespaces match:
 * CATEGORY_CAST, then "/" and the application id, then "/" and the namespaces joined by commas.
 */
public final class NamespaceCategory {
    public final String applicationId;
    public final Collection namespaces;

    public NamespaceCategory(String applicationId, int flags, Collection namespaces) {
        this.applicationId = applicationId;
        this.namespaces = namespaces;
    }

    public String toCategory() {
        StringBuilder category = new StringBuilder("com.google.android.gms.cast.CATEGORY_CAST");
        if (this.applicationId != null) {
            category.append('/').append(this.applicationId);
        }
        if (this.namespaces != null && !this.namespaces.isEmpty()) {
            if (this.applicationId == null) {
                category.append('/');
            }
            category.append('/').append(TextUtils.join(",", this.namespaces));
        }
        return category.toString();
    }
}
