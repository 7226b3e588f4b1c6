/*
 * Callback a node or run gets when something it depends on changes.
 */
package unnamed;

public interface DependencyListener {
   void update(DependencyListener listener);
}
