package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.models.Feature;
import com.pelvefen.music.models.RepeatMode;

public abstract class AppUtils {

    /**
     * Each Feature takes two string resources and then one drawable resource.
     */
    public static final Feature[] FEATURES = new Feature[] { new Feature(R.string.zu, R.string.zv, R.drawable.ve),
            new Feature(R.string.q9, R.string.q_, R.drawable.vf),
            new Feature(R.string.kj, R.string.kk, R.drawable.vc),
            new Feature(R.string.j5, R.string.j4, R.drawable.of),
            new Feature(R.string.bi, R.string.bk, R.drawable.vd),
            new Feature(R.string.ry, R.string.rr, R.drawable.vg),
            new Feature(R.string.d5, R.string.d6, R.drawable.md),
            new Feature(R.string.f5, R.string.f8, R.drawable.vb) };

    public static final Object REPEAT_MODES;

    public static final ExternalLinkTarget SHARED_LOCK;

    /** Guards diffExecutor, the background pool every list differ shares; made on first use. */
    public static final Object diffExecutorLock = new Object();

    public static java.util.concurrent.ExecutorService diffExecutor;

    static {
        SHARED_LOCK = new ExternalLinkTarget();
        // Pairs each of the three repeat modes with one of the three item positions in declaration
        // order: NONE with FIRST, ALL with MIDDLE, THIS with LAST.
        final KeyValuePair repeatPair1 = new KeyValuePair(RepeatMode.NONE, ItemPosition.FIRST);
        final KeyValuePair repeatPair2 = new KeyValuePair(RepeatMode.ALL, ItemPosition.MIDDLE);
        final KeyValuePair repeatPair3 = new KeyValuePair(RepeatMode.THIS, ItemPosition.LAST);
        REPEAT_MODES = MapCapacityKt.mapOf(repeatPair1, repeatPair2, repeatPair3);
    }

    /**
     * Tries the market scheme first. When no activity handles it, it falls back to the web store
     * page. A failure of the fallback is not caught and reaches the caller.
     */
    /** The app's settings, for code that has no context at hand. */
    public static AppSettings getSettings() {
        return AppSettings.getInstance(App.instance);
    }

    public static void openPlayStore( Context context) {
        String packageName = context.getPackageName();
        
        try {
            context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            String storeUrl = "https://play.google.com/store/apps/details?id=";
            storeUrl = storeUrl + packageName;
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeUrl)));
        }
    }

    /** Readies a song row's artwork for a list that shows covers: the view is shown, emptied until its load. */
    public static void prepareArtwork(android.widget.ImageView view) {
        view.setVisibility(View.VISIBLE);
        view.setImageDrawable(null);
    }

    /** Shows the string resource [res] in [view]. */
    public static void setTextResource(TextView view, int res) {
        view.setText(res);
    }

    /** A list holding just this item (a song, a playlist, a folder or a path), for the menu actions on lists. */
    public static java.util.List toSongs(Object item) {
        return java.util.Collections.singletonList(item);
    }

    /** The view's left edge on screen, in pixels. */
    public static float positionX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    /** The view's top edge on screen, in pixels. */
    public static float positionY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}
