/*
 * Contract for anything that can hand out a ReleasableGuard as its transition.
 */
package unnamed;

public interface TransitionProvider {
   ReleasableGuard getTransition();
}
