/*
 * Abstract list base marked RandomAccess that passes false to AbstractBaseList.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends AbstractBaseList implements RandomAccess {
  protected RandomAccessList() {
    super(false);
  }
}
