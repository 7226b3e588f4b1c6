/*
 * Produces, on demand, one of three objects chosen by kind. Kind 0 gives a SortPreference and kind
 * 1 a SongsSortPreference, both made for the helper's service. Any other kind gives the seven root
 * entries a media browser client sees first, built fresh on each call.
 */
package unnamed;

import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.pelvefen.music.R;
import com.pelvefen.music.service.MusicService;

/**
 * Kind 0 yields the albums SortPreference (guess: first line named it MediaLibraryProvider, nothing reads it) and kind 1 a SongsSortPreference. Any other kind yields the
 * fixed list of root browse items.
 */
public final class RootItemsProvider implements Action {
    public final int kind;
    public final MediaBrowseHelper helper;

    /**
     * The kind is fixed at construction, so each instance always returns the same kind of object.
     */
    public RootItemsProvider(MediaBrowseHelper mediaBrowseHelper, int caseIndex) {
        this.kind = caseIndex;
        this.helper = mediaBrowseHelper;
    }

    @Override
    public final Object invoke() {
        Object provider;
        switch (kind) {
            case 0 -> {
                MusicService service = this.helper.service;
                provider = new SortPreference(service, 0);
            }
            case 1 -> {
                MusicService service = this.helper.service;
                provider = new SongsSortPreference(service);
            }
            default -> {
                // Browsable root categories followed by the two playable shortcuts
                MediaDescriptionCompat mediaDescriptionCompat;
                // The array size must equal the number of entries filled below, indexes 0 to 6; a
                // new entry needs a larger array.
                MediaBrowserCompat.MediaItem[] mediaItems = new MediaBrowserCompat.MediaItem[7];
                MediaDescriptionCompat.Builder builder = new MediaDescriptionCompat.Builder();
                Context service = this.helper.service;
                builder.setTitle(service.getString(R.string.b3));
                // The media id is what a client sends back when it opens the entry. The browsable
                // categories end with "/", while the two playable shortcuts do not.
                builder.setMediaId("media:/albums/");
                // Every category icon is tinted with the same DISABLED_COLOR; only the favorites
                // icon uses its own color resource.
                int disabledColor = MediaBrowseHelper.DISABLED_COLOR;
                builder.setIconBitmap(ProfileUtils.drawableToBitmap(MediaBrowseHelper.tintedDrawable(service, R.drawable.ly, disabledColor)));
                mediaDescriptionCompat = builder.build();
                // Flag 1 is MediaItem.FLAG_BROWSABLE, so clients open these entries as folders.
                mediaItems[0] = new MediaBrowserCompat.MediaItem(mediaDescriptionCompat, 1);
                builder = new MediaDescriptionCompat.Builder();
                builder.setTitle(service.getString(R.string.bh));
                builder.setMediaId("media:/artists/");
                builder.setIconBitmap(ProfileUtils.drawableToBitmap(MediaBrowseHelper.tintedDrawable(service, R.drawable.m8, disabledColor)));
                mediaDescriptionCompat = builder.build();
                mediaItems[1] = new MediaBrowserCompat.MediaItem(mediaDescriptionCompat, 1);
                builder = new MediaDescriptionCompat.Builder();
                builder.setTitle(service.getString(R.string.aq));
                builder.setMediaId("media:/album_artists/");
                builder.setIconBitmap(ProfileUtils.drawableToBitmap(MediaBrowseHelper.tintedDrawable(service, R.drawable.lx, disabledColor)));
                mediaDescriptionCompat = builder.build();
                mediaItems[2] = new MediaBrowserCompat.MediaItem(mediaDescriptionCompat, 1);
                builder = new MediaDescriptionCompat.Builder();
                builder.setTitle(service.getString(R.string.hx));
                builder.setMediaId("media:/genres/");
                builder.setIconBitmap(ProfileUtils.drawableToBitmap(MediaBrowseHelper.tintedDrawable(service, R.drawable.o0, disabledColor)));
                mediaDescriptionCompat = builder.build();
                mediaItems[3] = new MediaBrowserCompat.MediaItem(mediaDescriptionCompat, 1);
                builder = new MediaDescriptionCompat.Builder();
                builder.setTitle(service.getString(R.string.ry));
                builder.setMediaId("media:/playlists/");
                builder.setIconBitmap(ProfileUtils.drawableToBitmap(MediaBrowseHelper.tintedDrawable(service, R.drawable.tk, disabledColor)));
                mediaDescriptionCompat = builder.build();
                mediaItems[4] = new MediaBrowserCompat.MediaItem(mediaDescriptionCompat, 1);
                builder = new MediaDescriptionCompat.Builder();
                builder.setTitle(service.getString(R.string.hj));
                builder.setMediaId("media:/favorites");
                // Favorites and shuffle icons are drawn at an explicit size converted from dp for
                // this device, 38dp and 40dp square. On a 2x screen, for example, that is 76 and
                // 80 pixels.
                builder.setIconBitmap(ProfileUtils.drawableToBitmapSized(MediaBrowseHelper.tintedDrawable(service, R.drawable.nr, service.getColor(R.color.b0y)),
                        DimensionUtils.toSize(DensityUtils.dpToPx(38.0F, service)), DimensionUtils.toSize(DensityUtils.dpToPx(38.0F, service))));
                mediaDescriptionCompat = builder.build();
                // Flag 2 is MediaItem.FLAG_PLAYABLE, so selecting favorites or shuffle plays it at
                // once and does not open a list.
                mediaItems[5] = new MediaBrowserCompat.MediaItem(mediaDescriptionCompat, 2);
                builder = new MediaDescriptionCompat.Builder();
                builder.setTitle(service.getString(R.string.vk));
                builder.setMediaId("media:/shuffle");
                builder.setIconBitmap(ProfileUtils.drawableToBitmapSized(MediaBrowseHelper.tintedDrawable(service, R.drawable.uo, disabledColor),
                        DimensionUtils.toSize(DensityUtils.dpToPx(40.0F, service)), DimensionUtils.toSize(DensityUtils.dpToPx(40.0F, service))));
                mediaDescriptionCompat = builder.build();
                mediaItems[6] = new MediaBrowserCompat.MediaItem(mediaDescriptionCompat, 2);
                // The array is handed back as a list in the same order, which is the order clients
                // display.
                provider = ListUtils2.asList(mediaItems);
            }
        }
        return provider;
    }
}
