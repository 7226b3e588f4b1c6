/*
 * Two tests write a cover.png into the song folder, start the service, play the first song and
 * wait until the media session's metadata carries an album-art bitmap. The first test checks that
 * the bitmap's centre has the cover's colour. The second turns on the lock-screen blur preference
 * first and checks that colour has spread across the cover. Native graphics mode makes bitmaps
 * hold real pixels, which drawing, PNG encoding and getPixel need.
 */
package com.pelvefen.music.service;

import static com.pelvefen.music.service.MusicServicePlaybackTest.await;
import static com.pelvefen.music.service.MusicServicePlaybackTest.startService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.media.MediaMetadataCompat;

import androidx.preference.PreferenceManager;

import com.pelvefen.music.models.Song;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.MainScreenTest;
import unnamed.PlaybackQueueControls;

/** The playing song's artwork is loaded from the cover file in its folder and shown in the media session. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SessionArtworkTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /**
     * Reads the ALBUM_ART bitmap from the session metadata; it returns null while the session has
     * no metadata yet, so await can poll it.
     */
    private static Bitmap art(MusicService service) {
        MediaMetadataCompat metadata = LyricsExportTest.metadata(service);
        return metadata == null ? null : metadata.getBitmap("android.media.metadata.ALBUM_ART");
    }

    /** Writes dir's cover file, one colour. */
    public static void writeCover(File dir, int color) throws IOException {
        // A 64 by 64 ARGB bitmap, filled with one colour and written as PNG; the quality value 100
        // has no effect because PNG is lossless.
        Bitmap cover = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        cover.eraseColor(color);
        try (OutputStream out = new FileOutputStream(new File(dir, "cover.png"))) {
            cover.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void sessionArtIsTheFolderCover() throws Exception {
        writeCover(folder.getRoot(), Color.rgb(200, 30, 30));
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        PlaybackQueueControls.playSongs(songs, 0);

        await(() -> art(service) != null);
        Bitmap art = art(service);
        // The centre is taken from the art's own size, so the check holds whatever size the
        // service scales the art to.
        assertEquals(Color.rgb(200, 30, 30), art.getPixel(art.getWidth() / 2, art.getHeight() / 2));
    }

    @Test
    public void blurredSessionArtSpreadsAcrossTheCover() throws Exception {
        // A cover red on the left half and blue on the right, and blurred lock-screen art.
        Bitmap cover = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        // Columns 32 to 63 become blue; column 0 stays pure red, with a blue component of 0, so
        // any blue found there later came from the blur.
        new Canvas(cover).drawRect(32, 0, 64, 64, blue);
        try (OutputStream out = new FileOutputStream(new File(folder.getRoot(), "cover.png"))) {
            cover.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // commit writes synchronously, so the flag is stored before the service is started.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_blur_art_on_lockscreen", true).commit();
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        PlaybackQueueControls.playSongs(songs, 0);

        await(() -> art(service) != null);
        Bitmap art = art(service);
        // The blur's radius reaches from the left edge into the blue half.
        assertNotEquals(0, Color.blue(art.getPixel(0, art.getHeight() / 2)));
    }
}
