/*
 * Immutable pair of an ActionHolder registration and a ColorsTarget listener, stored together by
 * registration calls.
 */
package unnamed;

public final class RegistrationPair {
  public final ActionHolder registration;
  public final ColorsTarget listener;

  public RegistrationPair(ActionHolder registration, ColorsTarget listener) {
    this.registration = registration;
    this.listener = listener;
  }
}
