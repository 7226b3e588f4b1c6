/*
 * Runs service commands on the given Looper, keyed by message.what. The service is read through a
 * weak reference, so once it is collected every message is dropped. Fade messages 7 and 8
 * reschedule themselves every 10 ms and share volumeLevel, which always multiplies the service's
 * song gain before reaching the player. Queue-changing cases set the PlayQueue position inside its
 * lock and publish the snapshot after leaving it. postMessage coalesces posts so at most one
 * message per what is pending.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;

import com.pelvefen.music.service.MusicService;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class PlaybackHandler extends Handler {
	public final SongRepository dataSource;
	public final WeakReference<MusicService> serviceRef;
	/**
	 * Fade multiplier, 1 at rest. Message 7 lowers it toward 0.2 and message 8 raises it back to
	 * 1.
	 */
	public float volumeLevel;

	public PlaybackHandler(MusicService musicService, Looper looper, SongRepository songRepository) {
		super(looper);
		this.dataSource = songRepository;
		this.serviceRef = new WeakReference<>(musicService);
		volumeLevel = 1f;
	}

	/**
	 * Bit 2 of the mask resets arg1 to 0; for example, a mask of 2 posts arg1 0 whatever was
	 * passed. Pending messages with the same what are removed first, so only the newest one runs.
	 */
	public static void postMessage(PlaybackHandler playbackHandler, int what, int arg1, int intentionToPlay) {
		if ((intentionToPlay & 2) != 0) {
			arg1 = 0;
		}
		playbackHandler.removeMessages(what);
		playbackHandler.obtainMessage(what, arg1, 0).sendToTarget();
	}

	@Override // android.os.Handler
	public final void handleMessage(Message message) {
		MusicService musicService = this.serviceRef.get();
		if (musicService != null) {
			// what values not listed here, such as 9 and 10, fall through without effect.
			switch (message.what) {
				case 0:
					// Checking isHeld first avoids releasing a wake lock that is not currently
					// held.
					if (musicService.wakeLock.isHeld()) {
						PowerManager.WakeLock wakeLock = musicService.wakeLock;
						wakeLock.release();
					}
					break;
				case 1:
					if (musicService.isPlaying()) {
						MusicPlayer musicPlayer = musicService.player;
						CastPlayback castPlayback = musicPlayer instanceof CastPlayback ? (CastPlayback) musicPlayer : null;
						if (castPlayback != null) {
							castPlayback.loadAttempted = false;
						}
						musicService.notifyChange("com.pelvefen.music.playstatechanged");
						musicService.scheduleStop(0);
						// When a shutdown is pending, the notification is dismissed before the
						// service shuts down.
						if (musicService.pendingShutdown) {
							musicService.getNotifier().dismiss();
							musicService.shutdown();
						}
						break;
					} else {
						musicService.startPlayback(false);
						// Message 0, queued right after starting playback, releases the wake lock
						// if it is held.
						sendEmptyMessage(0);
						break;
					}
				case 2:
					if (musicService.isPlaying()) {
						musicService.pause();
						musicService.scheduleStop(0);
						if (musicService.pendingShutdown) {
							musicService.getNotifier().dismiss();
							musicService.shutdown();
						}
						break;
					} else {
						// When not playing, the queue moves to pendingIndex. The reason is
						// recorded as AUTOPLAY after the notification refresh and before
						// metachanged goes out.
						int i = musicService.pendingIndex;
						MixedTypeHolder queueHolder = musicService.getQueueHolder();
						QueueSnapshot queueSnapshot;
						synchronized ((PlayQueue) queueHolder.extra) {
							PlayQueue playQueue = (PlayQueue) queueHolder.extra;
							playQueue.position = i;
							queueSnapshot = playQueue.snapshot();
						}
						((PlayQueue) queueHolder.extra).publish(queueSnapshot);
						musicService.updateNotification();
						musicService.lastPlayReason = PlaybackReason.AUTOPLAY;
						musicService.notifyChange("com.pelvefen.music.metachanged");
						break;
					}
				case 3:
					Object obj = message.obj;
					// A missing or non-PlaybackReason obj falls back to USER_PICK. arg1 is the
					// song index, and arg2 equal to 1 means play now.
					if (!(obj instanceof PlaybackReason)) {
						obj = PlaybackReason.USER_PICK;
					}
					PlaybackReason playbackReason = (PlaybackReason) obj;
					int songIndex = message.arg1;
					boolean playNow = message.arg2 == 1;
					MusicPlayer musicPlayer2 = musicService.player;
					PlaybackState2 playbackState = musicPlayer2 != null ? musicPlayer2.getPlaybackState() : null;
					// With tempFirst set, the request goes to dispatchAction carrying only reason
					// and index, so playNow is not passed on. Otherwise the reason is stored first
					// and playSongAt is called with mask 2.
					if (playbackState != null && playbackState.tempFirst) {
						musicService.dispatchAction(new DispatchTask(musicService, playbackReason, songIndex));
						break;
					} else {
						musicService.lastPlayReason = playbackReason;
						MusicService.playSongAt(musicService, songIndex, playNow, 2);
						break;
					}
				case 4:
					musicService.updateNotification();
					break;
				case 5:
					int queueIndex = message.arg1;
					musicService.runAction(new QueueIndexTask(this, musicService, queueIndex));
					break;
				case 6:
					// The codes match AudioManager's focus-change constants. -3 (loss that may
					// duck) cancels a pending raise and starts lowering, so the two fades do not
					// overlap. -2, -1 and 1 each run their own service action. Any other value
					// does nothing.
					int focusChange = message.arg1;
					if (focusChange != -3) {
						if (focusChange != -2) {
							if (focusChange != -1) {
								if (focusChange == 1) {
									musicService.runAction(new SwitchTask(this, 20, musicService));
									break;
								}
							} else {
								musicService.runAction(new ServicePlaybackAction(musicService, 5));
								break;
							}
						} else {
							musicService.runAction(new ServicePlaybackAction(this, musicService));
							break;
						}
					} else {
						removeMessages(8);
						sendEmptyMessage(7);
						break;
					}
					break;
				case 7:
					if (((AppSettings) musicService.getSettings()).isFadeEnabled()) {
						// Steps of 0.05 every 10 ms, clamped at 0.2: from 1.0 that is about 16
						// steps, roughly 160 ms. With fading disabled, the level goes straight to
						// 1 instead.
						float lowered = volumeLevel - 0.05f;
						if (lowered < 0.2f) {
							lowered = 0.2f;
						}
						volumeLevel = lowered;
						if (lowered > 0.2f) {
							sendEmptyMessageDelayed(7, 10L);
						}
					} else {
						volumeLevel = 1f;
					}
					MusicPlayer musicPlayer3 = musicService.player;
					if (musicPlayer3 != null) {
						musicPlayer3.setVolume(volumeLevel * musicService.songGain);
						break;
					}
					break;
				case 8:
					if (((AppSettings) musicService.getSettings()).isFadeEnabled()) {
						// Steps of 0.03 every 10 ms, clamped at 1: from 0.2 that is 27 steps,
						// about 270 ms.
						float raised = volumeLevel + 0.03f;
						if (raised > 1.0f) {
							raised = 1f;
						}
						volumeLevel = raised;
						if (raised < 1.0f) {
							sendEmptyMessageDelayed(8, 10L);
						}
					} else {
						volumeLevel = 1f;
					}
					MusicPlayer musicPlayer4 = musicService.player;
					if (musicPlayer4 != null) {
						musicPlayer4.setVolume(volumeLevel * musicService.songGain);
						break;
					}
					break;
				case 11:
					// A null map leaves the queue untouched. Otherwise updateQueue reconciles
					// queue and originalQueue against the map and returns the new position plus
					// three change flags.
					Map map = (Map) dataSource.songsById.getValue();
					MixedTypeHolder holder = musicService.getQueueHolder();
					if (map == null) {
						break;
					} else {
						QueueUpdateResult update;
						QueueSnapshot snapshot;
						synchronized ((PlayQueue) holder.extra) {
							PlayQueue queue = (PlayQueue) holder.extra;
							update = LibraryUtils.updateQueue(queue.queue, queue.originalQueue, queue.position, map);
							PlayQueue updatedQueue = (PlayQueue) holder.extra;
							updatedQueue.position = update.newPosition;
							snapshot = updatedQueue.snapshot();
						}
						((PlayQueue) holder.extra).publish(snapshot);
						if (update.queueChanged) {
							((MusicService) holder.target).notifyChange("com.pelvefen.music.queuechanged");
						}
						// A removed current song is re-selected by the new position. Only when it
						// was not removed does an updated current song run action 2 and announce
						// metachanged.
						if (update.currentRemoved) {
							((MusicService) holder.target).updateQueueIndex(((PlayQueue) holder.extra).position);
						} else if (update.currentUpdated) {
							MusicService musicService2 = (MusicService) holder.target;
							musicService2.runAction(new ServicePlaybackAction(musicService2, 2));
							((MusicService) holder.target).notifyChange("com.pelvefen.music.metachanged");
						}
						break;
					}
				case 12:
					musicService.runAction(new ServicePlaybackAction(musicService, 1));
					break;
				case 13:
					SongUtils.toggleFavorite(musicService, musicService.getCurrentSong());
					break;
			}
		}
	}
}
