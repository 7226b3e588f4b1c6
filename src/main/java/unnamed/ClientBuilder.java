/*
 * Client builder that turns a context, looper, settings holder and two connection listeners into a
 * CastServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public final class ClientBuilder extends ParcelWriter {
  @Override
  public final ScrollState createClient(Context context,
                                        Looper looper,
                                        ClientSettingsHolder ClientSettings,
                                        Object options,
                                        ConnectionCallbackListener ConnectionCallbacks,
                                        ConnectionFailureListener OnConnectionFailedListener) {
    // Fails early on options of the wrong type.
    var castOptions = (NoOpImpl) options;
    // The settings and both listeners are passed through unchanged, and the third and last
    // arguments are fixed at 161 and 0.
    return new CastServiceClient(
      context,
      looper,
      161,
      ClientSettings,
      ConnectionCallbacks,
      OnConnectionFailedListener,
      0
    );
  }
}
