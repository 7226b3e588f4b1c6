/*
 * Returns a new FfmpegPlayer, bound to the given music service, on every call.
 */
package unnamed;

import com.pelvefen.music.service.MusicService;

public final class FfmpegPlayerFactory implements PlayerFactory {

	@Override
	public final MusicPlayer createPlayer(MusicService musicService) {
		return new FfmpegPlayer(musicService);
	}
}
