/*
 * Holds defaultFlags, which is set to zero in a static block.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryUtils {
  public static final int defaultFlags;

  static {
    Class<Memory> clazz = Memory.class;
    defaultFlags = 0;
  }
}
