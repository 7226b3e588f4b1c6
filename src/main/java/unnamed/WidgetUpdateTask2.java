/*
 * Rebuilds one colored card widget from the size stored in its options. The row count chooses
 * between two layouts, and the column count decides whether the favorite button is shown in the
 * one-row layout. It fills the views with the current song's favorite state, the artwork and the
 * play state, then pushes them to that widget id.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.widget.RemoteViews;

import com.pelvefen.music.R;
import com.pelvefen.music.appwidgets.WidgetCardColored;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;
import kotlin.Unit;

public final class WidgetUpdateTask2 implements Action {

    public final int appWidgetId;
    public final int backgroundColor;
    public final Bitmap artwork;
    public final boolean isPlaying;
    public final AppWidgetManager manager;
    public final WidgetCardColored widgetCard;
    public final MusicService service;

    public WidgetUpdateTask2(AppWidgetManager manager, int appWidgetId, WidgetCardColored widgetCard, MusicService service, int backgroundColor, Bitmap artwork, boolean isPlaying) {
        this.manager = manager;
        this.appWidgetId = appWidgetId;
        this.widgetCard = widgetCard;
        this.service = service;
        this.backgroundColor = backgroundColor;
        this.artwork = artwork;
        this.isPlaying = isPlaying;
    }

    @Override
    public final Object invoke() {
        int stable = WidgetCardColored.stable;
        AppWidgetManager appWidgetManager = this.manager;
        int appWidgetId = this.appWidgetId;
        BaseBundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
        int minWidth = appWidgetOptions.getInt("appWidgetMinWidth");
        int minHeight = appWidgetOptions.getInt("appWidgetMinHeight");
        // Count how many 73-unit cells fit into the widget's minimum size
        int currentRowCount = 2;
        // Adds a row for each further 73-unit step the minimum height covers. Height 110 stays at
        // 2, so one row uses layout io; height 200 gives 3 and layout ip.
        for (int cells = 2; (cells * 73) - 16 < minHeight; cells++) {
            currentRowCount++;
        }
        RemoteViews views = currentRowCount - 1 == 1 ? new RemoteViews(this.service.getPackageName(), R.layout.io) : new RemoteViews(this.service.getPackageName(), R.layout.ip);
        Song currentSong = this.service.getCurrentSong();
        Uri uri = SongUtils.ALBUM_ART_URI;
        boolean isFavorite = SongUtils.isFavorite(this.service, currentSong);
        views.setInt(R.id.widget_right_panel, "setBackgroundColor", this.backgroundColor);
        int currentColumnCount = 2;
        // Width 300 gives 5 (columns 4, favorite hidden), while width 350 gives 6 (columns 5,
        // favorite shown).
        while ((currentColumnCount * 73) - 16 < minWidth) {
            currentColumnCount++;
        }
        int columns = currentColumnCount - 1;
        if (views.getLayoutId() == R.layout.io) {
            // 0 is VISIBLE and 8 is GONE; the ip layout never has this toggled.
            views.setViewVisibility(R.id.favorite, columns > 4 ? 0 : 8);
        }
        this.widgetCard.updateViews(this.service, views, this.artwork, isFavorite, this.isPlaying);
        MusicWidgetProvider.updateWidget(this.service, new int[]{appWidgetId}, views);
        return Unit.INSTANCE;
    }
}
