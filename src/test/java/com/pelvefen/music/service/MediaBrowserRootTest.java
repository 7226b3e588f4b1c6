/*
 * Connects a MediaBrowserCompat client to a started MusicService inside Robolectric, then checks
 * five things through it: the root listing, each category's children, the error for an unknown id,
 * search, and play-from-media-id. connect() starts the service and registers its binder for the
 * browser's bind intent, so the browser talks to the same instance the tests drive directly.
 * children() subscribes to a parent, collects the items its callback delivers, waits on the main
 * looper until they arrive, then unsubscribes. This lets a test list the same parent more than
 * once.
 */
package com.pelvefen.music.service;

import static com.pelvefen.music.service.MusicServicePlaybackTest.await;
import static com.pelvefen.music.service.MusicServicePlaybackTest.startService;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LibraryLoadTest;
import unnamed.MainScreenTest;
import unnamed.PlaybackQueueControls;
import unnamed.SessionCallbackImpl;

/** A media browser client connects to the service and browses, searches and plays the library. */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowserRootTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();
    /**
     * Set by connect(). It stays null until then, and the play-from-id test uses it to build a
     * session callback.
     */
    private MusicService service;

    /** A browser connected to a started service over the test songs. */
    private MediaBrowserCompat connect() throws Exception {
        service = startService(folder.getRoot(), new ArrayList<>());
        ComponentName component = new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class);
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(component);
        // Robolectric does not bind by itself. This makes a bindService call with this intent
        // receive the started service's own onBind binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, component, service.onBind(bind));
        // No root hints are passed, and the plain ConnectionCallback does nothing. The test learns
        // of the connection by polling isConnected.
        MediaBrowserCompat browser = new MediaBrowserCompat(RuntimeEnvironment.getApplication(), component, new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        await(browser::isConnected);
        // The start's own load may have run before the test's media index was there.
        LibraryLoadTest.reload(service.songRepository, 3);
        return browser;
    }

    /** The children the service lists under parentId, each as "id browsable|playable" or, with titles, "title". */
    private static List<String> children(MediaBrowserCompat browser, String parentId, boolean titles) throws Exception {
        List<String> children = new ArrayList<>();
        // A one-element array lets the anonymous callback set a flag that the await lambda reads,
        // since captured locals must be effectively final.
        boolean[] loaded = {false};
        browser.subscribe(parentId, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parent, List<MediaBrowserCompat.MediaItem> items) {
                for (MediaBrowserCompat.MediaItem item : items) {
                    // For example, an album folder comes out as "media:/albums/… browsable" and a
                    // song as "… playable". With titles requested, a missing title reads as
                    // "null".
                    children.add(titles ? String.valueOf(item.getDescription().getTitle()) : item.getMediaId() + (item.isBrowsable() ? " browsable" : " playable"));
                }
                loaded[0] = true;
            }
        });
        await(() -> loaded[0]);
        // Unsubscribing stops this callback from adding to a list that has already been returned.
        // A later call for the same parent then starts a fresh subscription.
        browser.unsubscribe(parentId);
        return children;
    }

    @Test
    public void browserListsTheRootItems() throws Exception {
        MediaBrowserCompat browser = connect();
        // The root lists five browsable categories followed by two playable shortcuts, in exactly
        // this order.
        assertEquals(List.of("media:/albums/ browsable", "media:/artists/ browsable", "media:/album_artists/ browsable",
                "media:/genres/ browsable", "media:/playlists/ browsable", "media:/favorites playable", "media:/shuffle playable"),
                children(browser, browser.getRoot(), false));
    }

    @Test
    public void browserListsEachCategorysItemsAndPlaysAnAlbumSong() throws Exception {
        MediaBrowserCompat browser = connect();
        // The first album's id, with its " browsable" suffix stripped, becomes the parent id for
        // listing that album's songs.
        String album = children(browser, "media:/albums/", false).get(0).replace(" browsable", "");
        List<String> songs = List.of("Sine A", "Sine C", "Sine E");
        assertEquals(songs, children(browser, album, true));
        // All three test songs fall under one genre, so the genre list has a single entry. That
        // genre's songs path lists the same three songs.
        assertEquals(List.of("Unknown Genre"), children(browser, "media:/genres/", true));
        assertEquals(songs, children(browser, "media:/genres/Unknown Genre/songs/", true));
        String artist = children(browser, "media:/artists/", false).get(0).replace(" browsable", "");
        assertEquals(songs, children(browser, artist, true));
        // The first album artist's title is put into its albums path. Its only album is titled
        // with the test folder's name.
        assertEquals(List.of(folder.getRoot().getName()), children(browser, "media:/album_artists/" + children(browser, "media:/album_artists/", true).get(0) + "/albums/", true));

        // Index 1 is "Sine C", by the album order asserted above.
        String sineC = children(browser, album, false).get(1).replace(" playable", "");
        // As the media session hands on a controller's play request.
        new SessionCallbackImpl(service, service.mediaBrowseHelper).onPlayFromMediaId(sineC, null);
        // The whole album of three songs becomes the queue, not just the picked song.
        await(() -> "Sine C".equals(PlaybackQueueControls.getCurrentSong().getTitle()));
        assertEquals(3, PlaybackQueueControls.getQueueSongs().size());
    }

    @Test
    public void browserGetsAnErrorForAnUnknownIdAndBrowsesOn() throws Exception {
        MediaBrowserCompat browser = connect();
        // Holds the parent id reported by onError; null means no error has arrived yet.
        String[] failed = {null};
        browser.subscribe("media:/nothing/", new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onError(String parentId) {
                failed[0] = parentId;
            }
        });
        await(() -> failed[0] != null);
        // After the failed subscription the browser still works: the root still lists its seven
        // items.
        assertEquals(7, children(browser, browser.getRoot(), false).size());
    }

    @Test
    public void browserSearchFindsTheMatchingSong() throws Exception {
        MediaBrowserCompat browser = connect();
        List<String> found = new ArrayList<>();
        boolean[] done = {false};
        // The lowercase query still finds "Sine E", so matching ignores case.
        browser.search("sine e", Bundle.EMPTY, new MediaBrowserCompat.SearchCallback() {
            @Override
            public void onSearchResult(String query, Bundle extras, List<MediaBrowserCompat.MediaItem> items) {
                // " playable" is appended only for playable items, so the expected string also
                // asserts that the result can be played.
                for (MediaBrowserCompat.MediaItem item : items) found.add(item.getDescription().getTitle() + (item.isPlayable() ? " playable" : ""));
                done[0] = true;
            }
        });
        await(() -> done[0]);
        assertEquals(List.of("Sine E playable"), found);
    }
}
