/*
 * Wraps a SQLite statement and passes every call straight through to it, with one exception: close
 * resets the wrapped statement and clears its bindings without closing it. The wrapped statement
 * therefore stays open after close, and whoever owns it keeps the job of closing it.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class ForwardingStatement implements SQLiteStatement {

    public final SQLiteStatement delegate;

    public ForwardingStatement(SQLiteStatement delegate) {

        this.delegate = delegate;
    }

    @Override
    public void bindDouble(int index, double value) {

        this.delegate.bindDouble(index, value);
    }

    @Override
    public void bindNull(int index) {

        this.delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {

        this.delegate.bindLong(index, value);
    }

    @Override
    public void clearBindings() {

        this.delegate.clearBindings();
    }

    @Override
    public boolean step() {

        return this.delegate.step();
    }

    @Override
    public boolean isReadOnly() {
        return this.delegate.isReadOnly();
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }

    @Override
    public void close() {

        // The reset runs first to end any execution in progress; then the cleared bindings leave
        // no values from this use for the next one.
        SQLiteStatement statement = this.delegate;
        statement.reset();
        statement.clearBindings();
    }

    @Override
    public int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return this.delegate.getColumnName(index);
    }

    @Override
    public double getDouble(int index) {

        return this.delegate.getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return this.delegate.getLong(index);
    }

    @Override
    public boolean isNull(int index) {
        return this.delegate.isNull(index);
    }

    /**
     * Returns the value for the column at {@code index}.
     */
    @Override
    public String getText(int index) {
        return this.delegate.getText(index);
    }

    /**
     * Binds the given String {@code value} to the statement at column {@code index}.
     */
    @Override
    public void bindText(int index, String value) {
        // A null value is rejected before it reaches the wrapped statement.
        Intrinsics.checkNotNullParameter(value, "value");

        this.delegate.bindText(index, value);
    }
}
