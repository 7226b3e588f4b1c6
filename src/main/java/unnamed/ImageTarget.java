/*
 * Glide delivers the loaded image to onResourceReady, which turns it into a Bitmap, sets it on
 * R.id.image in the widget's RemoteViews and hands those views to MusicWidgetProvider.updateWidget
 * for the stored app widget ids.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvefen.music.R;
import com.pelvefen.music.appwidgets.WidgetTextWithImage;
import com.pelvefen.music.service.MusicService;

/** Puts the artist image that Glide loaded for a WidgetTextWithImage into its views and pushes them. */
public final class ImageTarget extends CustomTarget<Object> {
    public final WidgetTextWithImage widget;
    public final MusicService service;
    public final RemoteViews views;
    public final int[] appWidgetIds;

    public ImageTarget(WidgetTextWithImage widget, MusicService service, RemoteViews views, int[] appWidgetIds) {
        this.widget = widget;
        this.service = service;
        this.views = views;
        this.appWidgetIds = appWidgetIds;
    }

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        // The target is typed Object, so either a Bitmap or a Drawable may arrive; anything that
        // is not a Bitmap is cast to Drawable and converted.
        Bitmap bitmap = resource instanceof Bitmap ? (Bitmap) resource : ProfileUtils.drawableToBitmap((Drawable) resource);
        views.setImageViewBitmap(R.id.image, bitmap);
        MusicWidgetProvider.updateWidget(service, appWidgetIds, views);
    }

    /**
     * Nothing is held to release, since the bitmap was handed to the RemoteViews, so a cleared
     * load leaves the views as they are.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
