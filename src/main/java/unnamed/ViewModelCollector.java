package unnamed;

import com.pelvefen.music.activities.base.MusicServiceViewModel;

/**
 * Forwards a flow emission to one of two triggers on the activity's MusicServiceViewModel, chosen
 * by caseId.
 */
public final class ViewModelCollector
implements ValueCollector {
    public final int caseId;
    public final BaseMusicActivity owner;

    public ViewModelCollector(BaseMusicActivity baseMusicActivity, int n) {
        this.caseId = n;
        this.owner = baseMusicActivity;
    }

    @Override
    public final Object emit(Object p, SuspendContinuation continuation) {
        switch (this.caseId) {
            case 0: {
                ObservableValue observableValue = ((MusicServiceViewModel)this.owner.serviceViewModelLazy.getValue()).repository;
                UnitValue unit = UnitValue.INSTANCE;
                // Setting Unit acts only as a signal; the value carries no data.
                observableValue.setValue(unit);
                return unit;
            }
            default: {
                // Only DefaultHolder.INSTANCE is accepted; any other value throws before
                // forceRescan is touched.
                if (!Checks.areEqual((DefaultHolder)p, DefaultHolder.INSTANCE)) throw new NoSuchElementSignal('\0');
                ObservableValue observableValue = ((MusicServiceViewModel)this.owner.serviceViewModelLazy.getValue()).forceRescan;
                UnitValue unit = UnitValue.INSTANCE;
                observableValue.setValue(unit);
                return unit;
            }
        }
    }
}
