/*
 * Holds one shared BoundedPool, constructed with the argument 4.
 */
package unnamed;

public abstract class ObjectPool2 extends PoolHolderBase {

  public static final BoundedPool pool;

  static {
    pool = new BoundedPool(4);
  }
}
