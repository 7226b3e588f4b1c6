/*
 * Mutable holder for a single listener, added to a dispatcher's listener list by MediaSourceList.
 */
package unnamed;

public final class ListenerWrapper {
   public Object listener;
}
