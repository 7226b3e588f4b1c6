/*
 * Builds validated session settings from a caller's context, session options and listener. The
 * category string comes from the application id alone, or from the id plus namespaces, and must
 * pass CastChecks before it is stored. The callback stub it creates points back at this object.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class ApplicationSessionConfig {
    public final SessionProviderStub callbacks;
    public final Context appContext;
    public final String applicationId;
    public final SessionListener listener;
    public final SessionOptions config;

    public ApplicationSessionConfig(Context context, SessionOptions sessionOptions, SessionListener sessionListener) {
        String str;
        String str2 = sessionOptions.applicationId;
        // With an empty namespace list, the category is derived from the application id only.
        // Otherwise a non-null id is required, and the id and list together form a
        // NamespaceCategory.
        if (Collections.unmodifiableList(sessionOptions.namespaces).isEmpty()) {
            str = Utils.castCategory(str2);
        } else {
            List unmodifiableList = Collections.unmodifiableList(sessionOptions.namespaces);
            if (str2 == null) {
                throw new IllegalArgumentException("applicationId cannot be null");
            }
            if (unmodifiableList == null) {
                throw new IllegalArgumentException("namespaces cannot be null");
            }
            str = new NamespaceCategory(str2, 19, unmodifiableList).toCategory();
        }
        // The stub receives this before any other field is assigned, so it must not read those
        // fields while it is being constructed.
        this.callbacks = new SessionProviderStub(this);
        // The application context is stored instead of the passed context, so the caller's own
        // context object is not kept.
        this.appContext = context.getApplicationContext();
        CastChecks.validate(str);
        this.applicationId = str;
        this.config = sessionOptions;
        this.listener = sessionListener;
    }
}
