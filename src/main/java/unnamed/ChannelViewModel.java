/*
 * ViewModel holding a state flow that starts at StatsState.INITIAL, and launching a
 * ListeningStatsLambda coroutine in its viewModelScope on construction, so the coroutine is
 * cancelled when the ViewModel is cleared. latestState refers to the same flow object as
 * mutableState.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChannelViewModel extends ViewModel {
    public final iu34e channel = new iu34e();
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(StatsState.INITIAL);
    public final MutableStateFlow latestState = mutableState;

    public ChannelViewModel() {
        super();
        CoroutineUtils.launch(
                ViewModelKt.getViewModelScope(this), null, null, new ListeningStatsLambda(
                        this, null), 3);
    }

}
