package unnamed;

/**
 * Fills the fields that the library view models receive after construction.
 */
public abstract class ViewModelInjector {
    /** Hands the shared media repository to a library view model before it is returned. */
    public static void injectMediaRepository(Object model, Object mediaRepository) {
        ((SortPreferenceViewModel) model).sortPreferenceStorage = (MediaRepository) mediaRepository;
    }
}
