package com.pelvefen.music.service;

import static com.pelvefen.music.service.MusicServicePlaybackTest.await;
import static com.pelvefen.music.service.MusicServicePlaybackTest.startService;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;

import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5: a media browser client connects to the service and lists the root's categories and shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowserRootTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void browserListsTheRootItems() throws Exception {
        MusicService service = startService(folder.getRoot(), new ArrayList<>());
        ComponentName component = new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class);
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(component);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, component, service.onBind(bind));

        List<MediaBrowserCompat.MediaItem> children = new ArrayList<>();
        MediaBrowserCompat[] browser = new MediaBrowserCompat[1];
        browser[0] = new MediaBrowserCompat(RuntimeEnvironment.getApplication(), component, new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                browser[0].subscribe(browser[0].getRoot(), new MediaBrowserCompat.SubscriptionCallback() {
                    @Override
                    public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> items) {
                        children.addAll(items);
                    }
                });
            }
        }, null);
        browser[0].connect();
        await(() -> !children.isEmpty());

        List<String> ids = new ArrayList<>();
        for (MediaBrowserCompat.MediaItem item : children) ids.add(item.getMediaId() + (item.isBrowsable() ? " browsable" : " playable"));
        assertEquals(List.of("media:/albums/ browsable", "media:/artists/ browsable", "media:/album_artists/ browsable",
                "media:/genres/ browsable", "media:/playlists/ browsable", "media:/favorites playable", "media:/shuffle playable"), ids);
    }
}
