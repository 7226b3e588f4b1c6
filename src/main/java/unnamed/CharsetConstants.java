/*
 * Registers the US-ASCII, UTF-8 and UTF-16 family charsets through Charsets2 when the class is
 * first initialised, and creates a shared flag that starts false.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CharsetConstants {
   public static final AtomicBoolean initialized;
   public int state;

   static {
      Charsets2.register(5, StandardCharsets.US_ASCII, StandardCharsets.UTF_8, StandardCharsets.UTF_16, StandardCharsets.UTF_16BE, StandardCharsets.UTF_16LE);
      initialized = new AtomicBoolean();
   }
}
