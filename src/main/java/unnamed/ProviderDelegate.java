package unnamed;

import javax.inject.Provider;

public final class ProviderDelegate implements Provider {
    public final Provider delegate;

    public ProviderDelegate(Provider provider) {
        this.delegate = provider;
    }

    public ProviderDelegate(AppModule appModule) {
        SessionCallback2 sessionCallback2 = new SessionCallback2(5, appModule);
        Provider provider = Providers.wrap(new ServiceFactory3(sessionCallback2, 1));
        Provider provider2 = Providers.wrap(new FadingEdgeBinder(sessionCallback2, provider));
        Provider provider3 = Providers.wrap(new ServiceFactory3(sessionCallback2, 0));
        Provider provider4 = Providers.wrap(new AnchorHolder(provider2, provider3, sessionCallback2, 25));
        this.delegate = Providers.wrap(new ProviderDelegate(provider4));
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
