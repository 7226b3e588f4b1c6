/*
 * Base home-screen widget provider for the music player. onUpdate pushes a placeholder state to
 * the given widget ids: default artwork, a fixed title string, click intents and the favorite flag
 * off. It then sends an in-app broadcast carrying the widget name and ids. Subclasses supply the
 * layout, the play/pause icon pair, the name and performUpdate. updateViews writes the current
 * song's text, the play/pause icon and the artwork into a RemoteViews, and updateWidget hands it
 * to AppWidgetManager.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

import java.io.InputStream;
import java.util.HashMap;

public abstract class MusicWidgetProvider extends AppWidgetProvider {
    public static final JobKey jobKey = new JobKey(13);
    public static volatile HashMap cache = new HashMap();
    public Bitmap placeholderBitmap;

    /**
     * Title, subtitle and artwork open MainActivity with action expand_panel. Previous,
     * play/pause, next and favorite each send their own action to MusicService. z chooses drawable
     * nr for favorite when true and nq when false.
     */
    public static void setClickIntents(RemoteViews remoteViews, Context context, boolean z) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction("expand_panel");
        intent.setFlags(335544320);
        ComponentName componentName = new ComponentName(context, MusicService.class);
        Uri uri = SongUtils.ALBUM_ART_URI;
        PendingIntent pendingIntent = PendingIntent.getActivity(context,0,intent,67108864);
        remoteViews.setOnClickPendingIntent(R.id.title, pendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.subtitle, pendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.image, pendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.previous, buildServiceIntent(context, "com.example.music.rewind", componentName));
        remoteViews.setOnClickPendingIntent(R.id.play_pause, buildServiceIntent(context, "com.example.music.togglepause", componentName));
        remoteViews.setOnClickPendingIntent(R.id.next, buildServiceIntent(context, "com.example.music.skip", componentName));
        remoteViews.setImageViewResource(R.id.favorite, z ? R.drawable.nr : R.drawable.nq);
        remoteViews.setOnClickPendingIntent(R.id.favorite, buildServiceIntent(context, "com.example.music.togglefavorite", componentName));
    }

    public abstract KeyValuePair getColors();

    public abstract int getLayoutId();

    public abstract void performUpdate(MusicService musicService, int[] iArr);

    /**
     * Every action uses request code 0. The PendingIntents still stay separate because their
     * intent actions differ, so one doesn't replace another.
     */
    public static PendingIntent buildServiceIntent(Context context, String str, ComponentName componentName) {
        Intent intent = new Intent(str);
        intent.setComponent(componentName);
        Uri uri = SongUtils.ALBUM_ART_URI;
        return PendingIntent.getForegroundService(context, 0, intent, 67108864);
    }

    /**
     * The drawable is converted once and kept in placeholderBitmap; later calls on the same
     * instance reuse that bitmap.
     */
    public final Bitmap getPlaceholderBitmap(Context context) {
        Bitmap bitmap = this.placeholderBitmap;
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = context.getDrawable(R.drawable.uz);
        Bitmap drawableToBitmap = ProfileUtils.drawableToBitmap(drawable);
        this.placeholderBitmap = drawableToBitmap;
        return drawableToBitmap;
    }

    public abstract String getWidgetName();

    /**
     * A fresh RemoteViews with the placeholder content replaces whatever the widgets showed.
     * setPackage limits the update broadcast to receivers in this app.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        remoteViews.setImageViewResource(R.id.image, R.drawable.uz);
        remoteViews.setTextViewText(R.id.title, context.getString(R.string.b7));
        setClickIntents(remoteViews, context, false);
        updateWidget(context, iArr, remoteViews);
        Intent intent = new Intent("com.example.music.appwidgetupdate");
        intent.setPackage(context.getPackageName());
        intent.putExtra("com.example.musicapp_widget_name", getWidgetName());
        intent.putExtra("appWidgetIds", iArr);
        intent.addFlags(1073741824);
        context.sendBroadcast(intent);
    }

    public final void updateViews(MusicService musicService, RemoteViews remoteViews, Bitmap bitmap, boolean z, boolean z2) {
        String displayArtistName;
        Song currentSong = musicService.getCurrentSong();

        // The fixed string is used only when both title and artist are empty. This branch sets
        // dash, subtitle and artist_album visibility to 8, and the other branch sets it to 0.
        if (TextUtils.isEmpty(currentSong.getTitle()) && TextUtils.isEmpty(currentSong.getArtistName())) {
            remoteViews.setTextViewText(R.id.title, musicService.getString(R.string.b7));
            remoteViews.setViewVisibility(R.id.dash, 8);
            remoteViews.setViewVisibility(R.id.subtitle, 8);
            remoteViews.setViewVisibility(R.id.artist_album, 8);
        } else {
            remoteViews.setViewVisibility(R.id.dash, 0);
            remoteViews.setViewVisibility(R.id.subtitle, 0);
            remoteViews.setViewVisibility(R.id.artist_album, 0);
            remoteViews.setTextViewText(R.id.title, currentSong.getTitle());

            displayArtistName = currentSong.getDisplayArtistName();

            remoteViews.setTextViewText(R.id.subtitle, displayArtistName);
            // Joins artist and album with a spaced dash, so artist A and album B show as "A – B".
            remoteViews.setTextViewText(R.id.artist_album, currentSong.getDisplayArtistName() + " – " + currentSong.getAlbumName());
        }

        // getColors' first value is the icon when z2 is false, and its second when z2 is true.
        remoteViews.setImageViewResource(R.id.play_pause, ((Number) (!z2 ? getColors().first : getColors().second)).intValue());
        // A null bitmap leaves the artwork view as it was, for example the placeholder set in
        // onUpdate.
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(R.id.image, bitmap);
        }
        // Click intents are reattached on every refresh so the favorite icon follows z.
        setClickIntents(remoteViews, musicService, z);
    }

    public static void updateWidget(Context context, int[] iArr, RemoteViews remoteViews) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        appWidgetManager.updateAppWidget(iArr, remoteViews);
    }

    /**
     * Bit 4 of i discards the given bitmap, so i = 4 or 6 keeps the current artwork while i = 2
     * applies it. Favorite is always false here, and z selects the play/pause icon.
     */
    public static void updateWidgetWithBitmap(MusicWidgetProvider musicWidgetProvider, MusicService musicService, RemoteViews remoteViews, Bitmap bitmap, boolean z, int i) {
        if ((i & 4) != 0) {
            bitmap = null;
        }
        musicWidgetProvider.updateViews(musicService, remoteViews, bitmap, false, z);
    }

    /** The album art of the song from the media index, or null when it has none. */
    public static Bitmap loadArtwork(Context context, Song song) {
        // The art URI is ALBUM_ART_URI with the song's album id appended. Any exception while
        // opening or decoding yields null, and try-with-resources closes the stream.
        Uri uri = ContentUris.withAppendedId(SongUtils.ALBUM_ART_URI, song.getAlbumId());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
