/*
 * Action for AutoEq storage: kind 0 yields the catalog.json.gz file inside the directory held by
 * the manager's lazyScope. Any other kind opens the "autoeq_profile" shared preferences.
 */
package unnamed;

import java.io.File;

public final class StorageProvider implements Action {
    public final int kind;
    public final AutoEqManager source;

    public StorageProvider(AutoEqManager obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new File((File) this.source.lazyScope.getValue(), "catalog.json.gz");
            default:
                // Mode 0 is Context.MODE_PRIVATE.
                return this.source.context.getSharedPreferences("autoeq_profile", 0);
        }
    }
}
