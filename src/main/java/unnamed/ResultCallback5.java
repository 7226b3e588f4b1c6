/*
 * Receives a ListNode together with an int value.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(ListNode listNode, int value);
}
