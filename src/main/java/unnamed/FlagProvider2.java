/*
 * Binder interface for reading named flags as boolean, long, int or String values. init takes a
 * CastContextInterface.
 */
package unnamed;

import android.os.IInterface;

/** Flag provider interface. */
public interface FlagProvider2 extends IInterface {
  void init(CastContextInterface CastContext);

  /**
   * Each getter takes a flag name, a default of its own return type and an int typeFlag.
   */
  boolean getBooleanFlagValue(String flagName, boolean defaultValue, int typeFlag);

  long getLongFlagValue(String flagName, long defaultValue, int typeFlag);

  int getIntFlagValue(String flagName, int defaultValue, int typeFlag);

  String getStringFlagValue(String flagName, String defaultValue, int typeFlag);
}
