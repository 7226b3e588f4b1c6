package unnamed;

import androidx.lifecycle.ViewModel;

public final class ChannelViewModel extends ViewModel {
    public final iu34e channel = new iu34e();
    public final MutableStateFlow mutableState = u456u593.á(StatsState.INITIAL);
    /**
     * Same object as mutableState, not a copy.
     */
    public final MutableStateFlow latestState = mutableState;

    public ChannelViewModel() {
        super();
        // Starts ListeningStatsLambda in the scope tied to this view model as soon as it is
        // created.
        Utils.launch(
                FragmentGetContextFix.getViewModelScope(this), null, null, new ListeningStatsLambda(
                        this, null), 3);
    }

}
