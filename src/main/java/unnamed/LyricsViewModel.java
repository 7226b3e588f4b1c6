package unnamed;

import android.app.Application;
import android.media.MediaScannerConnection;

import androidx.lifecycle.Observer;

import com.pelvefen.music.models.Song;

import retrofit2.Call;

import com.pelvefen.music.models.tag.TagLibIO;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static unnamed.TagWriteState.appState;

/**
 * Merges the player, media-fetch and lyrics-fetch sources into one mediator, and tracks whether
 * the lyrics differ from the stored value.
 */
public final class LyricsViewModel extends ApplicationViewModel {
	public final LyricsPresenter lyricsFetch;
	public final ErrorObserver playerState;
	public final Action2 mediator;

	public final EventRouter lyricsObserver;
	public String lyrics;
	public final Song song;
	public final WrappedObjectError lyricsChanged;
	/** SuccessState(true) when saving needs the stored folder grant, posted once (a RequestLock) by EditLyricsFragment.saveLyrics. */
	public final Action2 songLiveData = new Action2();
	/** The progress of a lyrics save, each posted once (a RequestLock): Loading, then Success or Error. */
	public final Action2 lyricsLiveData = new Action2();
	/** Save requests (PendingSave); each one is written into the songs' files. */
	public final EventLiveData events = new EventLiveData();
	public final Observer saveObserver = request -> save((PendingSave) request);

	public LyricsViewModel(Song song, Application application, ErrorObserver playerState, LyricsPresenter lyricsFetch, SongAction mediaFetch) {
		super(application);
		this.song = song;
		this.playerState = playerState;
		this.lyricsFetch = lyricsFetch;
		this.mediator = new Action2();
		this.lyricsObserver = new EventRouter(this, 0);
		Action2 playerSource = (Action2) playerState.tempFirst;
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
		// appState replays the last save to the observer at once: the changed flag it updates exists first.
		this.lyricsChanged = new WrappedObjectError();
		// This observer must be removed in onCleared, or appState keeps a reference to this view
		// model.
		Object data = appState.source;
		((Action2) data).observeForever(lyricsObserver);
		events.observeForever(saveObserver);
	}

	/** The songs whose lyrics this editor changes: just its song. */
	public final List getSongs() {
		return Collections.singletonList(song);
	}

	/** The editor's text changed: tracks whether it differs from the stored lyrics. */
	public final void onLyricsChanged(String str) {
		updateLyrics(str);
	}

	/**
	 * Writes the request's fields into every song's file off the main thread, rescans the written
	 * files, then posts the result to lyricsLiveData and, on success, the fields to appState.
	 */
	public final void save(PendingSave request) {
		if (request == null) {
			return;
		}
		lyricsLiveData.setValue(new RequestLock(LoadingState2.INSTANCE));
		AppExecutors.INSTANCE.execute(() -> {
			try {
				List<String> paths = new ArrayList<>();
				boolean allWritten = true;
				for (Song s : request.songs) {
					if (TagLibIO.INSTANCE.writeFields(new File(s.getPath()), (Map) request.fields, null, request.removeArtwork)) {
						paths.add(s.getPath());
					} else {
						allWritten = false;
					}
				}
				MediaScannerConnection.scanFile(application, paths.toArray(new String[0]), null, null);
				if (!allWritten) {
					throw new IllegalStateException("Could not write the lyrics into the file");
				}
				lyricsLiveData.postValue(new RequestLock(new SuccessState(request.fields)));
				((Action2) appState.source).postValue(new SuccessState(request.fields));
			} catch (Exception e) {
				lyricsLiveData.postValue(new RequestLock(new ErrorState2(e)));
			}
		});
	}

	@Override
	public final void onCleared() {
		Object current = appState.source;
		EventRouter observer = lyricsObserver;
		((Action2) current).removeObserver(observer);
		events.removeObserver(saveObserver);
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
