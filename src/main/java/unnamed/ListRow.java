/*
 * Base type for list rows: each row supplies a stable long id.
 */
package unnamed;

abstract public class ListRow {

    abstract public long getId();
}
