/*
 * Callback contract that receives one value of any type per call.
 */
package unnamed;

public interface ValueConsumer {
   void accept(Object value);
}
