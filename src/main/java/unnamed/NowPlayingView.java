package unnamed;

import com.pelvefen.music.models.NowPlayingTheme;

/**
 * Receives the lyrics, theme and text-color settings for a now-playing view.
 */
public interface NowPlayingView {
    void setLyrics(LyricsParser lyricsParser);

    void setNowPlayingTheme(NowPlayingTheme nowPlayingTheme);

    void setTextTintOverride(Integer num);

    void setWhiteTheme(boolean whiteTheme);
}
