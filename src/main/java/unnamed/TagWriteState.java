package unnamed;

/**
 * The app-wide result of the last tag write: source posts SuccessState(map of the written fields)
 * after a save, so open editors (LyricsViewModel) take the saved values as their stored ones.
 */
public final class TagWriteState {
    public static final TagWriteState appState = new TagWriteState();

    public final Action2 source = new Action2();

    private TagWriteState() {
    }
}
