package unnamed;

import java.util.Locale;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SearchState {
    public final SearchFlow session;

    public static NormalizedName normalize(String value) {
        String stripped = SearchNormalizer.stripDiacritics(value);
        // Locale.ROOT keeps lowercasing the same on every device, so a Turkish locale cannot turn
        // "I" into a dotless i.
        String normalized = stripped.toLowerCase(Locale.ROOT);
        RuntimeChecks.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        // The untouched input is kept as the display name.
        return new NormalizedName(value, normalized);
    }

    public SearchState(SongRepository context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        // The song list, read as a flow: each value the live list takes, once there is one.
        MutableStateFlow songs = StateFlowKt.MutableStateFlow(null);
        context.songList.observeForever(songs::setValue);
        Flow songListFlow = FlowKt.filterNotNull(songs);
        // Kind 0 with this as second makes DispatchingFlow collect through a SwitchingSuspendStep
        // bound to this state.
        Flow derivedSongList = new DispatchingFlow(songListFlow, this, 0);
        // Shared from the first collector on, replaying the latest value to each later one.
        this.session = new SearchFlow(FlowKt.shareIn(derivedSongList, scope, SharingStarted.Companion.getLazily(), 1));
    }
}
