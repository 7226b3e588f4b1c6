package unnamed;

/**
 * The lyrics editor's web-search source: its tempFirst carries the lyrics found for a title and
 * artist (SwitchTask case 21 fills it; LyricsEventHandler posts Loading first). Nothing loads on
 * its own, so execute does nothing.
 */
public final class ErrorObserver extends ActionBase2 {
    public ErrorObserver(int kind) {
        super(kind);
    }

    @Override
    public final void execute() {
    }
}
