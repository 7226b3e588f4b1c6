package unnamed;

import java.util.Locale;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;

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
        CoroutineScope scope = DimenUtils.scope(
                FlowHelpers.plusContext(BackgroundTints.dispatchScope(), AppDispatchers.dispatcher));
        Flow songListFlow = BackgroundTints.songsFlow(context.songList);
        // Kind 0 with this as second makes DispatchingFlow collect through a SwitchingSuspendStep
        // bound to this state.
        Flow derivedSongList = FlowHelpers.wrapFlow(new DispatchingFlow(songListFlow, this, 0));
        SharingMode started = ChannelFactory.create(2);
        SharingSetup setup = RuntimeChecks.sharingConfig(derivedSongList);
        SharedState state = FlowHelpers.createSharedState(1, setup.extraCapacity, setup.overflow);
        CoroutineContext sharingContext = setup.context;
        Flow upstream = setup.upstream;
        Sentinel initialValue = FlowHelpers.noValue;
        // An eager sharing mode launches with DEFAULT. Any other mode launches UNDISPATCHED.
        FlowHelpers.launch(scope, sharingContext,
                started.equals(ChannelFactory.eager) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED,
                new SharingBlock(started, upstream, state, initialValue, null));
        this.session = new SearchFlow(state);
    }
}
