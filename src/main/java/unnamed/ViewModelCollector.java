/*
 * Turns each flow emission into a Unit signal on the HostActivity's MusicServiceViewModel: case 0
 * sets repository, and any other case sets forceRescan. The view model is read from its lazy
 * holder on every emit. emit completes at once and returns Unit.
 */
package unnamed;

import com.pelvefen.music.activities.base.MusicServiceViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelCollector
implements FlowCollector {
    public final int caseId;
    public final HostActivity owner;

    public ViewModelCollector(HostActivity hostActivity, int n) {
        this.caseId = n;
        this.owner = hostActivity;
    }

    @Override
    public final Object emit(Object p, Continuation continuation) {
        switch (this.caseId) {
            case 0: {
                ObservableValue observableValue = ((MusicServiceViewModel)this.owner.viewModel.getValue()).repository;
                Unit unit = Unit.INSTANCE;
                observableValue.setValue(unit);
                return unit;
            }
            default: {
                // A value not equal to DefaultHolder.INSTANCE throws NoSuchElementSignal, and a
                // value of another type fails the cast first.
                if (!Checks.areEqual((DefaultHolder)p, DefaultHolder.INSTANCE)) throw new NoSuchElementSignal('\0');
                ObservableValue observableValue = ((MusicServiceViewModel)this.owner.viewModel.getValue()).forceRescan;
                Unit unit = Unit.INSTANCE;
                observableValue.setValue(unit);
                return unit;
            }
        }
    }
}
