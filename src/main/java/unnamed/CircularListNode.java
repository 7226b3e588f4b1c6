/*
 * Node of a circular doubly linked list that starts as a one-node ring, pointing to itself both
 * ways.
 */
package unnamed;

import java.util.ArrayList;

public final class CircularListNode {

    public final Object value;
    public ArrayList items;
    public CircularListNode next = this;
    public CircularListNode prev = this;

  public CircularListNode(PoolKey value) {
    this.value = value;
  }
}
