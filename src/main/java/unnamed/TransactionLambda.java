package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * A transaction block that returns a value: kind 2 inserts one playlist impression into the
 * impression store and returns its row id.
 */
public final class TransactionLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TransactionLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        ImpressionStore store = (ImpressionStore) this.first;
        return store.cache.insertAndReturnId((SQLiteConnection) value, this.second);
    }
}
