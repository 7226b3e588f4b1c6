/*
 * Offers static helpers that build album and circular artist view holders from an inflated item
 * binding and open the create-playlist dialog. Instances serve as a bitmap pool that keeps
 * nothing: each request allocates a new bitmap, each returned bitmap is recycled, and trim and
 * clear do nothing. Instances also serve as a byte converter that wraps bytes in an InputStream.
 * The twenty FACTORY fields are stateless and interchangeable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class ResourceFactory implements BitmapPool, ByteArrayConverter, SourceMarker, ResourceComponent {
    public static final ResourceFactory FACTORY_01 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_02 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_03 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_04 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_05 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_06 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_07 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_08 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_09 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_10 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_11 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_12 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_13 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_14 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_15 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_16 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_17 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_18 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_19 = new ResourceFactory(0);
    public static final ResourceFactory FACTORY_20 = new ResourceFactory(0);

    public ResourceFactory() {
    }

    public static AlbumItemAdapter createViewHolder(ViewGroup parent, boolean compact) {
        int viewType = AbstractItemViewHolder.VIEW_TYPE;
        ItemBinding binding = ParameterHandler.inflateItem(parent, compact);
        return new AlbumItemAdapter(binding);
    }

    /**
     * Compact mode also changes the layout below; the circular shape is applied in either mode.
     */
    public static ArtistTitleViewHolder createCircularHeader(ViewGroup parent, boolean compact) {
        Object shape = ArtistTitleViewHolder.circularShape;
        int viewType = AbstractItemViewHolder.VIEW_TYPE;
        ItemBinding binding = ParameterHandler.inflateItem(parent, compact);
        ArtistTitleViewHolder holder = new ArtistTitleViewHolder(binding, CornerStyle.CIRCULAR);
        // Compact mode hides the menu and subtitle, then centers the title (17
        // is Gravity.CENTER).
        if (compact) {
            View itemLayout = holder.menu;
            // The binding may provide no menu view, so it is checked before hiding.
            if (itemLayout != null) {
                itemLayout.setVisibility(View.GONE);
            }
            DensityUtils.hideView(holder.subtitle);
            holder.title.setGravity(17);
        }
        // Applied after the compact adjustments, and in both modes.
        holder.image.setShapeAppearanceModel(ArtistTitleViewHolder.circularShape);
        return holder;
    }

    @Override
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        // Identical to getBitmap: a new bitmap is allocated here as well, so callers get the same
        // result either way.
        return Bitmap.createBitmap(width, height, config);
    }

    public static ArtistTitleViewHolder createCircularHeader(ViewGroup viewGroup) {
        // This overload always uses compact mode.
        return createCircularHeader(viewGroup, true);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public Object parse(byte[] bytes) {
        // Each call wraps the given array in a new stream without copying it.
        return new ByteArrayInputStream(bytes);
    }

    public static void showCreatePlaylistDialog(androidx.fragment.app.FragmentActivity host, ArrayList songs, int flags) {
        // Bit 2 of flags swaps in an empty list. For example, flags 2 or 3 ignore songs, while
        // flags 0 or 1 keep them.
        ArrayList songList = (flags & 2) != 0 ? new ArrayList<>() : songs;
        SongListDialog dialog = new SongListDialog();
        Bundle bundle = new Bundle();
        // The list is passed to TransientListStore, and only the returned string goes into the
        // arguments under songsKey.
        bundle.putString("songsKey", TransientListStore.stashList(songList));
        // A null name leaves the dialog with no preset playlist name.
        bundle.putString("name", null);
        dialog.setArguments(bundle);
        // Shown through the activity's support fragment manager under the tag create_playlist.
        dialog.show(host.getSupportFragmentManager(), "create_playlist");
    }

    @Override
    public void returnBitmap(Bitmap bitmap) {
        // Recycling frees the pixels, so a caller must not draw or read the bitmap after returning
        // it.
        bitmap.recycle();
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void clearPool() {
    }

    public ResourceFactory(int i) {
    }
}
