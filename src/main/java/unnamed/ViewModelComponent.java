package unnamed;

/**
 * An activity's component: what the activity's injection reads, the app component, reached
 * through the activity's generatedComponent().
 */
public final class ViewModelComponent implements ComponentHolder, EmptyMarker6 {
    public final AppComponent appComponent;

    public ViewModelComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
