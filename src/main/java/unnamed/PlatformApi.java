/*
 * Static wrappers over Android calls that exist only from API level 30, so callers need an SDK
 * check before using them.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.MediaRouter2;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

public abstract class PlatformApi {
	public static Icon createAdaptiveIcon(Uri uri) {
		Icon icon = Icon.createWithAdaptiveBitmapContentUri(uri);
		return icon;
	}

	public static MediaRouter2 getMediaRouter(Context context) {
		MediaRouter2 instance = MediaRouter2.getInstance(context);
		return instance;
	}

	public static void setEdgeToEdge(Window window, boolean fitsSystemWindows) {
		View decorView = window.getDecorView();
		int visibility = decorView.getSystemUiVisibility();

		// Clears the layout-stable flag when the window fits system windows and sets it otherwise,
		// leaving the other visibility bits unchanged.
		decorView.setSystemUiVisibility(fitsSystemWindows
				? visibility & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				: visibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		window.setDecorFitsSystemWindows(fitsSystemWindows);
	}

	public static void setInitialText(EditorInfo editorInfo, CharSequence charSequence) {
		// Offset 0 marks the start of the passed text as the start of the surrounding text.
		editorInfo.setInitialSurroundingSubText(charSequence, 0);
	}
}
