/*
 * A Glide target for one queue item in the palette branch. On success, it paints the item's
 * background from the loaded palette through the adapter and caches that palette in the view model
 * for the song. On failure, it converts the accent sets of a new ColorPaletteSource to ARGB maps
 * and paints from the first.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvefen.music.models.QueueSong;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class QueueSongCoverTarget extends CustomTarget {
    public final QueueAdapter2 adapter;
    public final ImageViewHolder holder;
    public final QueueSong queueSong;

    public QueueSongCoverTarget(QueueAdapter2 adapter, ImageViewHolder imageViewHolder, QueueSong queueSong) {
        this.adapter = adapter;
        this.holder = imageViewHolder;
        this.queueSong = queueSong;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        ColorPaletteSource colorSource = new ColorPaletteSource();
        Map colors = colorSource.accent1();
        // Each accent map is copied into a LinkedHashMap of ARGB ints with the same keys in the
        // same order, sized from the source's entry count.
        LinkedHashMap colorValues = new LinkedHashMap<>(MapCapacityKt.mapCapacity(colors.size()));
        for (Map.Entry entry : (Set<Map.Entry>) colors.entrySet()) {
            Object key = entry.getKey();
            ThreadLocal threadLocal = ColorUtils.threadLocalBuffer;
            colorValues.put(key, ColorUtils.toArgb((ChromaHueColor) entry.getValue()));
        }
        Map textColors = colorSource.accent2();
        Map textColorValues = new LinkedHashMap<>(MapCapacityKt.mapCapacity(textColors.size()));
        for (Map.Entry entry : (Set<Map.Entry>) textColors.entrySet()) {
            Object key = entry.getKey();
            ThreadLocal threadLocal = ColorUtils.threadLocalBuffer;
            textColorValues.put(key, ColorUtils.toArgb((ChromaHueColor) entry.getValue()));
        }
        Map bodyColors = colorSource.accent3();
        Map bodyColorValues = new LinkedHashMap<>(MapCapacityKt.mapCapacity(bodyColors.size()));
        for (Map.Entry entry : (Set<Map.Entry>) bodyColors.entrySet()) {
            Object key = entry.getKey();
            ThreadLocal threadLocal = ColorUtils.threadLocalBuffer;
            bodyColorValues.put(key, ColorUtils.toArgb((ChromaHueColor) entry.getValue()));
        }
        View imageView = this.holder.imageView;
        this.queueSong.getSong();
        // Uses the same shade keys as applyPaletteBackground, 925 for dark and 50 for light, taken
        // from the first accent set.
        if (this.adapter.darkTheme) {
            Object obj = colorValues.get(925);
            u456u593.å(obj);
            imageView.setBackgroundColor(((Number) obj).intValue());
        } else {
            Object obj = colorValues.get(50);
            u456u593.å(obj);
            imageView.setBackgroundColor(((Number) obj).intValue());
        }
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        PaletteRequest paletteRequest = ((PaletteResult) resource).palette;
        ImageView imageView = this.holder.imageView;
        QueueSong song = this.queueSong;
        song.getSong();
        QueueAdapter2 queueAdapter2 = this.adapter;
        // The background is painted before the palette is cached; both use the palette carried by
        // the PaletteResult.
        queueAdapter2.applyPaletteBackground(paletteRequest, imageView);
        queueAdapter2.viewModel.cachePalette(paletteRequest, song.getSong());
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
