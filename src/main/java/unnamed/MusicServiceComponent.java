package unnamed;

import com.pelvefen.music.service.MusicService;

/**
 * The playback service's component: fills the service's fields from the application's singleton
 * providers, so the service shares the one play queue, timer state and event channel with the
 * screens.
 */
public final class MusicServiceComponent {
    public final AppComponent appComponent;

    public MusicServiceComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public final void injectMusicService(MusicService service) {
        AppComponent component = this.appComponent;
        service.setSettings((AppSettings) component.context.get());
        service.setSongRepository((SongRepository) component.songRepository.get());
        service.setArtistRepository(new ArtistRepository(component.module.context));
        service.setPlayQueue((PlayQueue) component.playQueue.get());
        service.setPlayerLogger((TimerViewModel) component.timerViewModel.get());
        service.setPlayerEventBus((ChannelHolder) component.channelHolder.get());
        service.playEventCollector = (PlaybackTracker) component.playbackTracker.get();
        service.autoEqManager = (AutoEqManager) component.autoEqManager.get();
    }
}
