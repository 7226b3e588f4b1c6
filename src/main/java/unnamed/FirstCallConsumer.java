/*
 * Forwards each result to callback together with a flag that is true on the first call and false
 * on every later call.
 */
package unnamed;

public final class FirstCallConsumer implements ResultCallback6 {

    public final BinaryFunction callback;
    public boolean first;

    public FirstCallConsumer(BinaryFunction block) {
        callback = block;
        first = true;
    }

    @Override
    public void onResult(Object result) {
        Boolean y = first;
        callback.invoke(y, result);
        first = false;
    }
}
