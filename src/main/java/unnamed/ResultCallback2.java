/*
 * Callback that receives a single BinderPayload through accept.
 */
package unnamed;

public interface ResultCallback2 {
    void accept(BinderPayload binderPayload);
}
