/*
 * Three-argument function singleton that ignores its arguments and always returns null.
 */
package unnamed;

public final class NullResultFunction implements SuspendFunction3 {
   public static final NullResultFunction INSTANCE = new NullResultFunction();

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      return null;
   }
}
