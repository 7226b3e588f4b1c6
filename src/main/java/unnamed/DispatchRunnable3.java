/*
 * Runs one of several deferred jobs picked by kind, casting the four generic arguments to the
 * types that job expects. A wrong argument type throws ClassCastException only when run is called,
 * not at construction. Kind 0 finds or creates a playlist and adds song paths to it, 1 animates a
 * donate dialog's height, 4 scrolls a settings screen to a tagged preference, 6 refreshes a text
 * widget, and every other kind reloads an artist image into an image widget. The constructor takes
 * the four arguments first and the kind last.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.work.impl.WorkDatabase;

import com.pelvefen.music.R;
import com.pelvefen.music.appwidgets.WidgetText;
import com.pelvefen.music.appwidgets.WidgetTextWithImage;
import com.pelvefen.music.database.Database;
import com.pelvefen.music.dialogs.bottomsheet.donate.DonateDialog;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.work.impl.Scheduler;
import com.bumptech.glide.load.MultiTransformation;

// Runnable wrapping various method calls with fields
public final class DispatchRunnable3 implements Runnable {

    /**
     * Selects the branch in run. Values without a case of their own, such as 2, 3 or 5, take the
     * default widget-image branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public DispatchRunnable3(Object field1, Object field2, Object field3, Object field4, int type) {
        this.kind = type;
        this.firstArg = field1;
        this.secondArg = field2;
        this.thirdArg = field3;
        this.fourthArg = field4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Database db = (Database) this.firstArg;
                IntHolder resultIdHolder = (IntHolder) this.secondArg;
                String playlistName = (String) this.thirdArg;
                List songs = (List) this.fourthArg;
                // The id is written into the caller's holder before any insert, so it is available
                // even when songs is empty and nothing is inserted.
                resultIdHolder.value = (int) db.playlistDao().getOrCreateId(playlistName, false);
                if (!songs.isEmpty()) {
                    PlaylistSongDao junctionDao = db.playlistSongDao();
                    int playlistId = resultIdHolder.value;
                    Iterable iterable = (Iterable) songs;
                    Collection mapped = new ArrayList(CollectionSizes.sizeOf(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        // Only each song's path reaches the DAO, in list order. Duplicate songs
                        // give duplicate paths.
                        mapped.add(((Song) iterator.next()).getPath());
                    }
                    junctionDao.insertSongs(playlistId, (List) mapped);
                    return;
                }
                return;
            case 1:
                DonateDialog donateDialog = (DonateDialog) this.firstArg;
                Task callback = (Task) this.secondArg;
                ConstraintLayout shrunkContainer = (ConstraintLayout) this.thirdArg;
                ConstraintLayout fullContainer = (ConstraintLayout) this.fourthArg;
                // Without a content view the whole branch does nothing, and callback is skipped
                // too. Otherwise callback is invoked as soon as updateHeightAnimated returns.
                if (donateDialog.contentView != null) {
                    donateDialog.updateHeightAnimated(340L, new SwitchTask(shrunkContainer, 10, fullContainer));
                    callback.invoke();
                    return;
                }
                return;
            case 4:
                View anchorView = (View) this.firstArg;
                LinearLayout container = (LinearLayout) this.secondArg;
                String targetKey = (String) this.thirdArg;
                BaseSettingsFragment fragment = (BaseSettingsFragment) this.fourthArg;
                // Walks up the parent chain to the nearest NestedScrollView ancestor. Without one
                // this branch does nothing, and highlightKey also stays in the fragment's
                // arguments.
                ViewParent parent = anchorView.getParent();
                while (true) {
                    if (parent == null) {
                        parent = null;
                        break;
                    } else if (!(parent instanceof NestedScrollView)) {
                        parent = parent.getParent();
                    } else {
                        break;
                    }
                }
                NestedScrollView scrollView = parent instanceof NestedScrollView ? (NestedScrollView) parent : null;
                if (scrollView != null) {
                    View targetView = null;
                    int i = 0;
                    boolean found = false;

                    // Search the container's children and their direct children for the highlighted preference
                    while (i < container.getChildCount() && !found) {
                        int index = i++;
                        View child = container.getChildAt(index);
                        if (child == null) {
                            // A null from getChildAt inside the counted range is reported as an
                            // index error rather than skipped.
                            throw new IndexOutOfBoundsException();
                        }
                        else if (Equality.areEqual(child.getTag(R.id.tag_pref_key), targetKey)) {
                            targetView = child;
                            found = true;
                            break;
                        }
                        else if (child instanceof ViewGroup) {
                            ViewGroup vg = (ViewGroup) child;
                            int j = 0;
                            while (j < vg.getChildCount() && !found) {
                                int childIndex = j++;
                                View nested = vg.getChildAt(childIndex);
                                if (nested == null) {
                                    throw new IndexOutOfBoundsException();
                                }
                                if (Equality.areEqual(nested.getTag(R.id.tag_pref_key), targetKey)) {
                                    targetView = nested;
                                    found = true;
                                    break;
                                }
                            }
                        }
                    }

                    if (targetView != null) {
                        // The scroll is queued on the container's message queue rather than run
                        // inline. With no match nothing is queued.
                        container.post(new MultiTaskRunnable(targetView, scrollView, container, 9));
                    }

                    // highlightKey is removed whether or not a match was found, so a bundle
                    // triggers at most one highlight attempt.
                    Bundle args = fragment.getArguments();
                    if (args != null) {
                        args.remove("highlightKey");
                        return;
                    }
                    return;
                }
                return;
            case 6:
                WidgetText service2 = (WidgetText) this.firstArg;
                MusicService service = (MusicService) this.secondArg;
                RemoteViews widgetView = (RemoteViews) this.thirdArg;
                int[] widgetIds = (int[]) this.fourthArg;
                int updateFlag2 = WidgetText.UPDATE_FLAG;
                // The text is updated before updateWidget, so the pushed RemoteViews already hold it.
                MusicWidgetProvider.updateWidgetWithBitmap(service2, service, widgetView, null, service.isPlaying(), 12);
                MusicWidgetProvider.updateWidget(service, widgetIds, widgetView);
                return;
            default:
                MusicService service3 = (MusicService) this.firstArg;
                WidgetTextWithImage widgetImg = (WidgetTextWithImage) this.secondArg;
                RemoteViews widgetView2 = (RemoteViews) this.thirdArg;
                int[] appWidgetIds = (int[]) this.fourthArg;
                int updateFlag = WidgetTextWithImage.UPDATE_FLAG;
                // The previous Glide request held in widgetImg.target is cleared first, so an
                // earlier load cannot land on the widget after this one.
                com.bumptech.glide.Glide.with(service3).clear(widgetImg.target);
                // getDimension returns the radius in pixels, which the rounded-corner transform
                // applies to all corners.
                float radius = service3.getResources().getDimension(R.dimen.aop);
                com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions cropOptions = ArtistRequestHelper.CROP_OPTIONS;
                RequestBuilder builder = (RequestBuilder)
                        ArtistRequestHelper.loadArtistImage(
                                com.bumptech.glide.Glide.with(service3),
                                service3.getArtistName(),
                                service3,
                                null,
                                null
                        ).transform(new MultiTransformation(new ExternalLinkTarget(), new RoundedCornersTransform(radius, CornerType.ALL)));
                ImageTarget target = new ImageTarget(widgetImg, service3, widgetView2, appWidgetIds);
                builder.into(target);
                // Storing the new target lets the next run of this branch clear it.
                widgetImg.target = target;
                return;
        }
    }
}
