/*
 * Abstract RemoteStubBase base that passes its VERSION, zero, upward.
 */
package unnamed;

public abstract class BaseOptionsLite extends RemoteStubBase implements LiteOptionsContract {
  protected BaseOptionsLite() {
    super(VERSION);
  }

  public static final int VERSION = 0;
}
