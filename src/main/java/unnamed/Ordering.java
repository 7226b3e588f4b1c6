package unnamed;

import java.util.Comparator;

/**
 * Base comparator. reverse2 wraps it for the opposite order.
 */
public abstract class Ordering implements Comparator {

  public Ordering() {}

  /** Wraps this ordering in a {@link ReverseOrdering}. */
  public Ordering reverse2() {
    return new ReverseOrdering(this);
  }

  /**
   * The argument is not used.
   */
  public Ordering(int i) {}
}
