/*
 * Service action that moves the play queue to a stored index, reloads the current song and
 * broadcasts the change. The handler passed to the constructor is not kept.
 */
package unnamed;

import com.pelvefen.music.service.MusicService;

public final class QueueIndexTask implements Action {

	public final MusicService service;
	public final int index;

	public QueueIndexTask(PlaybackHandler playbackHandler, MusicService musicService, int i) {
		this.service = musicService;
		this.index = i;
	}

	@Override
	public final Object invoke() {
		MusicService musicService = service;
		int index = this.index;
		// Move the queue position under the queue lock, then commit the snapshot
		MixedTypeHolder holder = musicService.getQueueHolder();
		QueueSnapshot snapshot;
		synchronized ((PlayQueue) holder.extra) {
			PlayQueue queue = (PlayQueue) holder.extra;
			queue.position = index;
			snapshot = queue.snapshot();
		}
		((PlayQueue) holder.extra).publish(snapshot);
		// The notification is refreshed only when applyCurrentSong reports true; metachanged is
		// sent either way.
		boolean value = musicService.applyCurrentSong(null);
		musicService.notifyChange("com.pelvefen.music.metachanged");
		if (value) {
			musicService.updateNotification();
		}
		// pendingPrepare is cleared before playstatechanged goes out.
		musicService.pendingPrepare = false;
		musicService.notifyChange("com.pelvefen.music.playstatechanged");
		return VoidResult.VALUE;
	}
}
