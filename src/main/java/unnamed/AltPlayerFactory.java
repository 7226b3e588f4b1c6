/*
 * Returns a new AltPlayer, bound to the given service, on each call.
 */
package unnamed;

import com.pelvefen.music.service.MusicService;

public final class AltPlayerFactory implements PlayerFactory {

	@Override
	public final MusicPlayer createPlayer(MusicService musicService) {
		return new AltPlayer(musicService);
	}
}
