/*
 * Exposes a ScopeCore through ScopeMarker and ScopeHost, returning its database as the scope and
 * forwarding resolve calls unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ScopeDelegate implements ScopeMarker, ScopeHost {
    public final ScopeCore scope;

    public ScopeDelegate(ScopeCore scopeCore) {
        this.scope = scopeCore;
    }

    @Override
    public final SQLiteConnection getScope() {
        // Returns the scope's own connection field.
        return this.scope.database;
    }

    @Override
    public final Object resolve(String str, Function1 function1, ContinuationImpl2 continuationImpl) {
        return this.scope.resolve(str, function1, continuationImpl);
    }
}
