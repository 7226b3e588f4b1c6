package unnamed;

import kotlin.Unit;

/**
 * Sheet helpers. refresh runs after AddToPlaylistSheet rebuilt its rows once the playlists loaded
 * (SongSelectionFunction kind 0). Guess: the sheet animates to the height of its new content.
 */
public final class SheetExtensions {
    private SheetExtensions() {
    }

    public static void refresh(BaseBottomSheetFragment2<?, ?> sheet) {
        sheet.animateContentChange(sheet.animationDuration(), () -> Unit.INSTANCE);
    }
}
