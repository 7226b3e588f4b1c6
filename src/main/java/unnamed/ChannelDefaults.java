/*
 * Holds the default channel buffer size, read once when the class loads, before any instance or
 * field use.
 */
package unnamed;

public final class ChannelDefaults {
   public static final ChannelDefaults instance = new ChannelDefaults();
   public static final int defaultBuffer;

   static {
      // Reads the named system property, passing 64 as the default and 1 to Integer.MAX_VALUE - 1
      // as the bounds.
      defaultBuffer = (int)BindingAdapters.getSystemProperty("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Integer.MAX_VALUE - 1);
   }
}
