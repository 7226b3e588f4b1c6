/*
 * Exposes a shared ConnectionOptions built with 0, and constructs profile and email Scope objects
 * when the class loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class ScopeConstants {
  public static final ConnectionOptions DEFAULT_SCOPES = new ConnectionOptions(0);

  static {
    new Scope(1, "profile");
    new Scope(1, "email");
  }
}
