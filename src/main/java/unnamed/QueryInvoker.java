/*
 * Action that opens a SQLite connection for sql through the opener; kind 0 also makes the
 * connection read-only.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class QueryInvoker implements Action {
    public final AnimationCallback2 opener;
    public final String sql;
    public final int kind;

    public QueryInvoker(AnimationCallback2 opener, String str, int kind) {
        this.kind = kind;
        this.opener = opener;
        this.sql = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SQLiteConnection sqlDatabase = this.opener.open(this.sql);
                MathUtils2.execSql(sqlDatabase, "PRAGMA query_only = 1");
                return sqlDatabase;
            }
        }

        return this.opener.open(this.sql);
    }
}
