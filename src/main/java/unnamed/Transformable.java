/*
 * Declares a transform from one object to another, plus an iterator.
 */
package unnamed;

import java.util.Iterator;

public interface Transformable {

    Object transform(Object obj);

    Iterator iterator();

}
