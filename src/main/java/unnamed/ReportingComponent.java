package unnamed;

import javax.inject.Provider;

/**
 * The one shared update component (AppModule.component): clientProvider hands out the
 * UsageReportingClient that ProviderDelegate's chain builds for the component's context.
 */
public final class ReportingComponent {
    public final ClientProvider clientProvider;

    public ReportingComponent(ComponentContext componentContext) {
        Provider delegate = new ProviderDelegate(new AppModule(componentContext.context));
        this.clientProvider = delegate::get;
    }

    public interface ClientProvider {
        Object provide();
    }
}
