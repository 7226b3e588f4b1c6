/*
 * Callback that refreshes the queue sheet's adapter, with kind choosing the input: 0 takes a song,
 * 1 a shuffle flag, and any other value a list. Kinds 0 and 1 call onUpdate with the current song
 * id and a shuffle flag, and skip when the adapter is null. The list case replaces the adapter's
 * items with the current queue songs from PlaybackQueueControls and passes a DeferredTask built on
 * the controller.
 */
package unnamed;

import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QueueSaveHandler implements Function1 {
    public final int kind;
    public final QueueSheetController controller;

    public QueueSaveHandler(QueueSheetController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        BaseSectionedAdapter baseSectionedAdapter = null;
        Unit unit = Unit.INSTANCE;
        QueueSheetController queueSheetController = this.controller;
        switch (kind) {
            case 0: {
                Song song = (Song) obj;
                TimerViewModel store = PlaybackQueueControls.store;
                // Kind 0 reads the shuffle flag from PlaybackQueueControls, while kind 1 uses the
                // flag passed in.
                Boolean bool = PlaybackQueueControls.isShuffleEnabled();
                BaseSectionedAdapter adapter = queueSheetController.adapter;
                if (adapter != null) {
                    baseSectionedAdapter = adapter;
                }
                if (baseSectionedAdapter != null) {
                    baseSectionedAdapter.onUpdate(PlaybackQueueControls.getCurrentSongId(), bool);
                }
                return unit;
            }
            case 1: {
                Boolean isShuffleEnabled = (Boolean) obj;
                BaseSectionedAdapter adapter = queueSheetController.adapter;
                if (adapter != null) {
                    baseSectionedAdapter = adapter;
                }
                if (baseSectionedAdapter != null) {
                    baseSectionedAdapter.onUpdate(PlaybackQueueControls.getCurrentSongId(), isShuffleEnabled);
                }
                return unit;
            }
            default: {
                List list = (List) obj;
                // This branch requires adapter to be set; with null it throws
                // NullPointerException.
                BaseSectionedAdapter adapter = queueSheetController.adapter;
                TimerViewModel store = PlaybackQueueControls.store;
                Collection queueSongs = (Collection) PlaybackQueueControls.getQueueSongs();
                // A new ArrayList is passed, so replaceItems gets a list instance separate from the
                // queue's collection.
                adapter.replaceItems(new ArrayList<>(queueSongs), new DeferredTask(13, queueSheetController));
                return unit;
            }
        }
    }
}
