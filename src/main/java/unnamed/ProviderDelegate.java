package unnamed;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProviderDelegate implements Provider {
    public final Provider delegate;

    public ProviderDelegate(Provider provider) {
        this.delegate = provider;
    }

    public ProviderDelegate(AppModule appModule) {
        // The client was once built through a copied Play Core chain (SessionCallback2,
        // ServiceFactory3, FadingEdgeBinder, AnchorHolder; README "Library copies left out of the
        // build"); the served app-update library's factory builds the update manager instead.
        Context context = appModule.context;
        this.delegate = DoubleCheck.provider((Provider<UsageReportingClient>) () -> new UsageReportingClient(
                AppUpdateManagerFactory.create(context), new ClientOptions(), context));
    }

    @Override
    public Object get() {
        UsageReportingClient usageReportingClient = (UsageReportingClient) this.delegate.get();
        if (usageReportingClient != null) {
            return usageReportingClient;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
