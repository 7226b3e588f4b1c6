package com.pelvefen.music.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.main.main.MainFragment;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import unnamed.CastDevicePickerDialog;
import unnamed.CastPlayback;
import unnamed.LibraryLoadTest;
import unnamed.MainFragmentBinding;
import unnamed.MainScreenTest;
import unnamed.PlaybackQueueControls;
import unnamed.PlaylistView;
import unnamed.ServiceLocator;
import unnamed.SongRepository;
import unnamed.StreamServerManager;
import unnamed.ViewState2;

/**
 * The Cast context takes the manifest's options provider; from the main screen's route item a
 * Cast device is picked, the playing song streams to it from the local server and comes back to the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class CastPlaybackTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** A GET of path on this machine's stream server: the response's type and body. */
    private static Object[] get(String path) throws Exception {
        URL url = new URL("http://127.0.0.1:" + StreamServerManager.getInstance().getPort() + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new Object[] {connection.getContentType(), in.readAllBytes()};
        } finally {
            connection.disconnect();
        }
    }

    @Test
    public void castContextTakesTheOptionsOfTheManifestsProvider() throws Exception {
        Task<ServiceLocator> context = ServiceLocator.getSessionTask(RuntimeEnvironment.getApplication(), Executors.newSingleThreadExecutor());
        MusicServicePlaybackTest.await(context::isComplete);
        assertEquals("CC1AD845", context.getResult().options.getReceiverApplicationId());
    }

    /** Taps the search bar's route item of the main screen: the Cast device picker, once it shows. */
    private static CastDevicePickerDialog openPicker(MainActivity activity) throws Exception {
        MainFragment main = (MainFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(((MainFragmentBinding) main.binding).searchBar.getMenu().performIdentifierAction(R.id.media_route_menu_item, 0));
        return LibraryLoadTest.await(() -> main.getChildFragmentManager().findFragmentByTag("MediaRouteChooserDialogFragment") instanceof CastDevicePickerDialog picker
                && picker.getDialog() != null && picker.getDialog().isShowing() ? picker : null);
    }

    /** Taps the first device the picker lists, once it lists one. */
    private static void pickDevice(CastDevicePickerDialog picker) throws Exception {
        PlaylistView list = (PlaylistView) picker.view1;
        LibraryLoadTest.await(() -> list.getState() == ViewState2.DEVICES ? true : null);
        View window = picker.requireDialog().getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, 1080, window.getMeasuredHeight());
        list.getList().getChildAt(0).performClick();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickedDeviceTakesThePlayingSongFromTheStreamServerAndThePhonesOutputBringsItBack() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        List<Song> songs = (List<Song>) SongRepository.getInstance(activity).songList.getValue();
        MusicService service = PlaybackQueueControls.service;
        PlaybackQueueControls.playSongs(songs, 0);
        LibraryLoadTest.await(() -> service.isPlaying() && service.player.position() >= 500 ? true : null);

        // The picker lists the Cast device that the router's discovery finds; a tap on it starts a session there.
        CastDevicePickerDialog picker = openPicker(activity);
        int phonePosition = service.player.position();
        pickDevice(picker);

        // The playing song loads on the device from the app's stream server, where the phone was, and plays on.
        LibraryLoadTest.await(() -> service.player instanceof CastPlayback && ((CastPlayback) service.player).remoteMediaManager.isPlaying() ? true : null);
        CastPlayback cast = (CastPlayback) service.player;
        assertTrue(cast.basePosition >= phonePosition);
        Uri loaded = Uri.parse(cast.remoteMediaManager.getMediaStatus().getMediaInfo().getContentId());
        assertEquals(StreamServerManager.getInstance().getPort(), loaded.getPort());
        assertEquals("/audio/" + songs.get(0).getId(), loaded.getPath());
        assertArrayEquals(Files.readAllBytes(new File(songs.get(0).getPath()).toPath()), (byte[]) get(loaded.getPath())[1]);

        assertTrue(((MainFragmentBinding) ((MainFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment()).binding)
                .searchBar.getMenu().findItem(R.id.media_route_menu_item).isChecked());
        picker.requireDialog().cancel();

        // The phone's output in the picker ends the session: the phone's engine plays on from the device's position.
        int castPosition = cast.position();
        openPicker(activity).requireDialog().findViewById(R.id.btn_current_route).performClick();
        LibraryLoadTest.await(() -> !(service.player instanceof CastPlayback) && service.isPlaying() ? true : null);
        assertTrue(service.player.position() >= castPosition);
        assertEquals(-1, StreamServerManager.getInstance().getPort());

        // A device that can't fetch its item (the playing song's file gone) ends in the player's error.
        Song playing = service.getCurrentSong();
        assertTrue(new File(playing.getPath()).delete());
        pickDevice(openPicker(activity));
        LibraryLoadTest.await(() -> activity.getString(R.string.cast_playback_failed, playing.getTitle()).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    @Test
    public void aFormatTheDeviceLacksIsServedAsWav() throws Exception {
        LibraryLoadTest.writeSongs(folder.getRoot());
        assertTrue(StreamServerManager.getInstance().startServer());
        int port = StreamServerManager.getInstance().getPort();
        assertTrue(port >= 5000 && port <= 5010);
        File aiff = new File(folder.getRoot(), "tone.aiff");
        Files.copy(new File(folder.getRoot(), "Sine A.wav").toPath(), aiff.toPath());
        StreamServerManager.getInstance().putFilePath(aiff.getPath(), 99);
        Object[] wav = get("/audio/99");
        assertEquals("audio/wav", wav[0]);
        byte[] bytes = (byte[]) wav[1];
        assertEquals(44 + 22050 * 2 * 2, bytes.length);
        assertEquals("RIFF", new String(bytes, 0, 4, "US-ASCII"));
        StreamServerManager.getInstance().stopServer();
    }
}
