package com.pelvefen.music.service;

import static com.pelvefen.music.service.MusicServicePlaybackTest.await;
import static com.pelvefen.music.service.MusicServicePlaybackTest.startService;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import com.pelvefen.music.R;
import com.pelvefen.music.appwidgets.WidgetMD4;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MainScreenTest;
import unnamed.PlaybackQueueControls;

/** A home-screen widget shows the playing song (its artist and album line back after the empty state) with no activity bound, and its buttons send the service's actions (a favourite toggled is broadcast). */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetUpdateTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    public void widgetShowsTheCurrentSongAndItsButtonsReachTheService() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        Application app = RuntimeEnvironment.getApplication();
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetMD4.class, R.layout.widget_small);

        // Nothing plays yet: the widget's empty state hides its artist and album line.
        await(() -> shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id).findViewById(R.id.artist_album).getVisibility() == View.GONE);
        PlaybackQueueControls.playSongs(songs, 1);
        await(() -> {
            View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
            return "Sine C".equals(((TextView) widget.findViewById(R.id.title)).getText().toString());
        });
        // Once a song plays the line shows again, with the song's artist and album.
        TextView artistAlbum = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id).findViewById(R.id.artist_album);
        assertEquals(View.VISIBLE, artistAlbum.getVisibility());
        assertEquals(songs.get(1).getDisplayArtistName() + " – " + songs.get(1).getAlbumName(), artistAlbum.getText().toString());

        shadowOf(app).clearStartedServices();
        shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id).findViewById(R.id.next).performClick();
        assertEquals(MusicService.ACTION_SKIP, shadowOf(app).getNextStartedService().getAction());

        // Its favourite button toggles the playing song's favourite; the service tells the app so.
        shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id).findViewById(R.id.favorite).performClick();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        await(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(sent -> "com.example.musicfavoritestatechanged".equals(sent.getAction())));
    }
}
