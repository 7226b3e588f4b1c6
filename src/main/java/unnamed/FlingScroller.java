/*
 * Target of fling handling: it resets scrolling, applies a clipped velocity and scales raw
 * velocities.
 */
package unnamed;

public interface FlingScroller {
   void resetScroll();

   boolean applyVelocity(float velocity);

   float getVelocityScale();
}
