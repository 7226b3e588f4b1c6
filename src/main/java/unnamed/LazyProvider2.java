/*
 * Maps a small integer to a value built from the stored Context: an artist signature, a drawable,
 * a positioned ChevronButton, a shared ArtworkLoadOptions instance, changelog SharedPreferences,
 * an app-updated flag or a typeface. invoke keeps no result between calls, so case 2, for
 * instance, builds a new view each time.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;

import com.pelvefen.music.R;
import com.pelvefen.music.glide.artist.ArtistSignatureUtil;
import com.pelvefen.music.recommendation.ui.SmartPlaylistTileView;
import com.pelvefen.music.widget.fastscroll.FastScrollRecyclerView;

// Supplies one of several context-bound values, chosen by caseIndex.
public final class LazyProvider2 implements Action {
    public final Context context;
    public final int caseIndex;

    public LazyProvider2(Context context, int index) {
        this.caseIndex = index;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.caseIndex) {
            case 0:
                result = ArtistSignatureUtil.getSignature(context);
                break;
            case 1:
                PathInterpolator interpolator = FastScrollRecyclerView.interpolator;
                Drawable drawable = ArtworkLoadOptions.getDrawable(context, R.drawable.ma);
                ObjectChecks.checkNotNull(drawable);
                result = drawable;
                break;
            case 2:
                interpolator = FastScrollRecyclerView.interpolator;
                View chevronButton = new ChevronButton(context);
                // -2 is WRAP_CONTENT for both sizes, and gravity 49 is Gravity.TOP |
                // Gravity.CENTER_HORIZONTAL (48 | 1), placing the button centred along the top
                // edge of a FrameLayout.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 49;
                // Eight dp is converted to pixels for the current screen density and rounded to a
                // whole pixel count.
                layoutParams.setMarginEnd(MathUtils.roundToInt(DensityUtils.dpToPx(8.0f, context)));
                chevronButton.setLayoutParams(layoutParams);
                result = chevronButton;
                break;
            case 3:
                // Passes the application context, whereas the default branch passes the stored
                // context unchanged.
                result = ArtworkLoadOptions.getSharedInstance(context.getApplicationContext());
                break;
            case 4:
                // Mode 0 is Context.MODE_PRIVATE.
                result = context.getApplicationContext().getSharedPreferences(
                        "changelog_state", 0);
                break;
            case 5:
                // True when the app was updated after install, or when that cannot be determined.
                try {
                    PackageInfo packageInfo = context.getApplicationContext()
                            .getPackageManager()
                            .getPackageInfo(context.getApplicationContext().getPackageName(), 0);
                    // Equal install and update times mean the package has not been updated since
                    // it was installed.
                    result = packageInfo.firstInstallTime != packageInfo.lastUpdateTime;
                } catch (Exception e) {
                    result = true;
                }
                break;
            case 6:
                BackgroundStyle style = SmartPlaylistTileView.backgroundStyle;
                Typeface loadedFont = FontLoader.load(context,
                        R.font.product_sans_medium);
                // If the bundled font cannot be loaded, the platform sans-serif face is used
                // instead, in normal style.
                result = Typeface.create(loadedFont != null ? loadedFont : Typeface.SANS_SERIF, Typeface.NORMAL);
                break;
            case 7:
                style = SmartPlaylistTileView.backgroundStyle;
                loadedFont = FontLoader.load(context,
                        R.font.product_sans_regular);
                result = Typeface.create(loadedFont != null ? loadedFont : Typeface.SANS_SERIF, Typeface.NORMAL);
                break;
            // Any caseIndex outside 0 to 7 lands here.
            default:
                result = ArtworkLoadOptions.getSharedInstance(context);
        }
        return result;
    }
}
