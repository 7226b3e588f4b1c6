/*
 * One-method contract that builds a MusicPlayer around a given music service.
 */
package unnamed;

import com.pelvefen.music.service.MusicService;

public interface PlayerFactory {

	MusicPlayer createPlayer(MusicService musicService);
}
