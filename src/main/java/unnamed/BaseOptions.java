/*
 * Abstract ServiceCallbackStub base that passes its VERSION, zero, upward.
 */
package unnamed;

public abstract class BaseOptions extends ServiceCallbackStub implements OptionsContract {
  protected BaseOptions() {
    super(VERSION);
  }

  public static final int VERSION = 0;
}
