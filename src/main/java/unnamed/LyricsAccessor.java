/*
 * Task that runs one action on a lyrics view when invoked, picked by kind: 0 refreshes its lyrics
 * layout, 1 sets it playing, 2 returns the current state, 3 the number of lines, 4 the active line
 * index, and any other kind whether the view is shown.
 */
package unnamed;

import com.pelvefen.music.lyrics.widgets.AnimatedLyricsView;

import java.util.List;
import kotlin.Unit;

public final class LyricsAccessor implements Task {
    public final int kind;
    public final AnimatedLyricsView view;

    public LyricsAccessor(int i, AnimatedLyricsView animatedLyricsView) {
        this.kind = i;
        this.view = animatedLyricsView;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        AnimatedLyricsView animatedLyricsView = this.view;
        switch (i) {
            case 0:
                animatedLyricsView.lyricsLayout.refresh();
                return unitValue;
            case 1: {
                int defaultIndex = AnimatedLyricsView.DEFAULT_INDEX;
                animatedLyricsView.setPlaying(true);
                return unitValue;
            }
            case 2:
                return animatedLyricsView.currentState;
            case 3:
                return Integer.valueOf(((List) animatedLyricsView.lines).size());
            case 4:
                return Integer.valueOf(animatedLyricsView.activeLineIndex);
            default:
                int defaultIndex2 = AnimatedLyricsView.DEFAULT_INDEX;
                // isShown is true only if the view and all its ancestors are visible and it is
                // attached to a window.
                return Boolean.valueOf(animatedLyricsView.isShown());
        }
    }
}
