package unnamed;

/** Injects an activity's fields from the app component once (the activity's injected flag). */
public interface InitAction {
    void inject();
}
