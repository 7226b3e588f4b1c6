/*
 * Runs one of three jobs, chosen by kind, when invoked; ResultCallback, for example, schedules it
 * through AppExecutors.runOnMain. Kind 0 turns songs into browsable album items and passes them to
 * a SwitchLambda. Kind 1 and every other kind redraw home-screen widgets with the current song's
 * favorite state and play state, then push the views to the given widget ids. The five argument
 * slots hold different types depending on the kind, and each branch casts them back.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.widget.RemoteViews;

import com.pelvefen.music.appwidgets.WidgetMD4;
import com.pelvefen.music.appwidgets.WidgetMD5;
import com.pelvefen.music.models.Album;
import com.pelvefen.music.service.MusicService;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class WidgetUpdateTask implements Action {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * The caller sets the kind. For kind 1, arg1 must be a WidgetAlbumInfo and arg2 a WidgetMD4;
     * for other widget kinds, arg1 must be a WidgetMD5, arg2 the RemoteViews and arg3 a Bitmap. A
     * mismatch fails with ClassCastException when the task runs.
     */
    public WidgetUpdateTask(MusicService service, Object widgetMD4, Object remoteViews, Parcelable local1, int[] widgetIds, int kind) {
        this.kind = kind;
        this.arg0 = service;
        this.arg1 = widgetMD4;
        this.arg2 = remoteViews;
        this.arg3 = local1;
        this.arg4 = widgetIds;
    }

    /**
     * Always builds kind 0. arg0 holds the filter and arg1 the media id prefix.
     */
    public WidgetUpdateTask(String str, List list, MediaBrowseHelper mediaBrowseHelper, SwitchLambda switchLambda, String str2) {
        this.kind = 0;
        this.arg0 = str;
        this.arg2 = list;
        this.arg3 = mediaBrowseHelper;
        this.arg4 = switchLambda;
        this.arg1 = str2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                String filter = (String) this.arg0;
                List list = (List) this.arg2;
                MediaBrowseHelper mediaBrowseHelper = (MediaBrowseHelper) this.arg3;
                SwitchLambda switchLambda = (SwitchLambda) this.arg4;
                String prefix = (String) this.arg1;
                // Without a filter, all albums are grouped by groupSongsByAlbum. With a filter, only
                // matching albums are sorted, using Comparator2(4).
                Iterable albums = (Iterable) (filter == null ? MultiTypeCodec.groupSongsByAlbum(list, true)
                        : CollectionSorting.sortedWith(mediaBrowseHelper.repository.filterSongsByAlbumArtist(filter, list), new Comparator2(4)));
                ArrayList mediaItems = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(albums, 10));
                for (Album album : (Iterable<Album>) albums) {
                    String title = album.getTitle();
                    String displayAlbumArtist = album.getDisplayAlbumArtist();
                    long id = album.getId();
                    Uri albumArtUri = ContentUris.withAppendedId(SongUtils.ALBUM_ART_URI, id);
                    // The media id has the form prefix + title + "_" + albumArtist + "/songs/".
                    // ResultCallback matches album songs against this key. For example, prefix
                    // "media:/albums/", album "Blue" by "Ann" gives
                    // "media:/albums/Blue_Ann/songs/".
                    String mediaId = prefix + album.getTitle() + "_" + album.getAlbumArtist() + "/songs/";
                    MediaDescriptionCompat description = new MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(title)
                            .setSubtitle(displayAlbumArtist).setIconUri(albumArtUri).build();
                    // Flag 1 marks each album as browsable, so a client opens it to list its
                    // songs.
                    mediaItems.add(new MediaBrowserCompat.MediaItem(description, 1));
                }
                switchLambda.invoke(mediaItems);
                return unit;
            }
            case 1: {
                MusicService service = (MusicService) this.arg0;
                WidgetAlbumInfo albumInfo = (WidgetAlbumInfo) this.arg1;
                MusicWidgetProvider widget = (WidgetMD4) this.arg2;
                RemoteViews widgetViews = (RemoteViews) this.arg3;
                int[] widgetIds = (int[]) this.arg4;
                // Favorite and playing state are read when the task runs, not when it is created,
                // so the widget shows the latest state.
                boolean favorite = SongUtils.isFavorite(service, service.getCurrentSong());
                widget.updateViews(service, widgetViews, albumInfo.artwork, favorite, service.isPlaying());
                MusicWidgetProvider.updateWidget(service, widgetIds, widgetViews);
                return unit;
            }
            default: {
                MusicService service = (MusicService) this.arg0;
                MusicWidgetProvider widget = (WidgetMD5) this.arg1;
                RemoteViews widgetViews = (RemoteViews) this.arg2;
                Bitmap artwork = (Bitmap) this.arg3;
                int[] widgetIds = (int[]) this.arg4;
                widget.updateViews(service, widgetViews, artwork, SongUtils.isFavorite(service, service.getCurrentSong()), service.isPlaying());
                // Below API 31, one call pushes the same views to all ids without per-widget
                // sizing.
                if (Build.VERSION.SDK_INT < 31) {
                    MusicWidgetProvider.updateWidget(service, widgetIds, widgetViews);
                } else {
                    // Size each widget instance from its own options before updating it
                    AppWidgetManager host = AppWidgetManager.getInstance(service);
                    for (int widgetId : widgetIds) {
                        BaseBundle options = host.getAppWidgetOptions(widgetId);
                        // The smaller of minimum width and maximum height is used as a square
                        // size; for example 110 and 180 give 110. A missing option reads as 0, and
                        // then no size is set.
                        int size = Math.min(options.getInt("appWidgetMinWidth"),
                                options.getInt("appWidgetMaxHeight"));
                        if (size > 0) {
                            float dimension = size;
                            WidgetSizes.setWidth(widgetViews, dimension);
                            WidgetSizes.setHeight(widgetViews, dimension);
                        }
                        // widgetViews is shared across the loop. A widget whose size is not
                        // positive is sent whatever size the previous widget set.
                        host.updateAppWidget(widgetId, widgetViews);
                    }
                }
                return unit;
            }
        }
    }
}
