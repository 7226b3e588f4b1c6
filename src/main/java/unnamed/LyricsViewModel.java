package unnamed;

import android.app.Application;

import com.pelvefen.music.models.Song;

import retrofit2.Call;

/**
 * Merges the player, media-fetch and lyrics-fetch sources into one mediator, and tracks whether
 * the lyrics differ from the stored value.
 */
public final class LyricsViewModel extends ApplicationViewModel {
	public final LyricsPresenter lyricsFetch;
	public final PlayerState playerState;
	public final Action2 mediator;

	public final EventRouter lyricsObserver;
	public String lyrics;
	public final Song song;
	public final WrappedObjectError lyricsChanged;

	public LyricsViewModel(Song song, Application application, PlayerState playerState, LyricsPresenter lyricsFetch, SongAction mediaFetch) {
		super(application);
		this.song = song;
		this.playerState = playerState;
		this.lyricsFetch = lyricsFetch;
		this.mediator = new Action2();
		this.lyricsObserver = new EventRouter(this, 0);
		Action2 playerSource = (Action2) playerState.source;
		Action2 action2 = mediator;
		FunctionWrapper2 dispatcher18 = new FunctionWrapper2(new EventForwarder(action2, 0), 11);
		action2.addSource(playerSource, dispatcher18);
		ObservableValue obsValue = (Action2) mediaFetch.tempFirst;

		ForwardingObserver observer = new ForwardingObserver(this, 15, action2);
		action2.addSource(obsValue, new FunctionWrapper2(observer, 11));
		Action2 lyricsSource = (Action2) lyricsFetch.tempFirst;

		EventForwarder forwarder2 = new EventForwarder(action2, 1);
		action2.addSource(lyricsSource, new FunctionWrapper2(forwarder2, 11));

		// Loading is posted before the fetch task is queued, so observers see it before any
		// result.
		obsValue.setValue(LoadingState2.INSTANCE);
		AppExecutors.INSTANCE.execute(new SwitchTask(song, 17, mediaFetch));
		// This observer must be removed in onCleared, or appState keeps a reference to this view
		// model.
		Object data = appState.source;
		((Action2) data).observeForever(lyricsObserver);
		this.lyricsChanged = new WrappedObjectError();
	}

	@Override
	public final void onCleared() {
		Object current = appState.source;
		EventRouter observer = lyricsObserver;
		((Action2) current).removeObserver(observer);
		LyricsPresenter lyricsFetch = this.lyricsFetch;
		Call pendingCall = lyricsFetch.pendingCall;
		if (pendingCall != null) {
			pendingCall.cancel();
		}

		// Reset even when nothing was pending, so the next fetch starts from a null call.
		lyricsFetch.pendingCall = null;
	}

	/**
	 * Posts true when str differs from the stored lyrics, false otherwise.
	 */
	public final void updateLyrics(String str) {
		boolean isModified = !CommonUtils.areEqual(lyrics, str);
		lyricsChanged.setValue(isModified);
	}
}
