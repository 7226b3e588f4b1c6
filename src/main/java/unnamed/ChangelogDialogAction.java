package unnamed;

import com.pelvefen.music.bottomsheet.BottomSheetBehavior;
import com.pelvefen.music.dialogs.bottomsheet.changelog.ChangelogDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector whose kind says what it collects into: kind 0 the changelog's entries into
 * ChangelogDialog, kind 12 queue snapshots into NowPlayingController, which hides the player sheet
 * while the queue is empty and brings it back collapsed when the queue fills.
 */
public final class ChangelogDialogAction implements FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public ChangelogDialogAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (kind == 0) {
            ((ChangelogDialog) target).submitEntries((List) value);
        } else {
            QueueSnapshot snapshot = (QueueSnapshot) value;
            BottomSheetBehavior behavior = ((NowPlayingController) target).bottomSheet.bottomSheet.getBehavior();
            if (snapshot.queue.isEmpty()) {
                behavior.hide();
            } else if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
        return Unit.INSTANCE;
    }
}
