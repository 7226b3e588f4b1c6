/*
 * Wraps one ResultCallback5 in a final field so it can be stored or passed as a single object;
 * toString prints the callback inside a "WaiterEB(...)" label.
 */
package unnamed;

public final class CallbackHolder {

    public final ResultCallback5 callback;

    @Override
    public final String toString() {
        return "WaiterEB(" + this.callback + ")";
    }

    public CallbackHolder(ResultCallback5 resultCallback5) {
        this.callback = resultCallback5;
    }
}
