// Stand-in for the Cast SDK's OptionsProvider (play-services-cast-framework, not served): the type of
// the class that the manifest names under OPTIONS_PROVIDER_CLASS_NAME. Only the members the app calls.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<?> getAdditionalSessionProviders(Context context);
}
