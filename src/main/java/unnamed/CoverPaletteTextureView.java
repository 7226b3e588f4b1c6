/*
 * Draws an animated backdrop on a TextureView through a FractalGlassRender thread, tinted by a
 * five-color palette drawn from a cover bitmap. The surface callbacks create, resize and stop the
 * renderer, and the visibility callbacks pause it while the view is not shown. setCoverForPalette
 * bumps generation. It then either applies the theme's default palette at once, or hands a bitmap
 * copy to a daemon thread where PaletteExtractTask drops stale results by comparing generation.
 * Once a palette is applied, fadeInCover shows the view and dispatchLuminance reports backdrop
 * brightness, either averaged from the palette or requested from the renderer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.TextureView;
import android.view.View;

import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Palette.Swatch;
import androidx.palette.graphics.Target;

import com.pelvefen.music.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CoverPaletteTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * Receives the backdrop luminance as a boxed float. It is invoked directly only on the
     * fallback path of dispatchLuminance.
     */
    public Function1 onBackdropLuminance;
    public Function1 onRenderFailed;
    public FractalGlassRender renderer;
    /**
     * Volatile so that a write from another thread is seen here. While true, dispatchLuminance
     * skips the renderer and averages the palette instead.
     */
    public volatile boolean renderFailed;
    /**
     * Readback counter. Each renderer-backed dispatchLuminance increments it and tags both the
     * renderer's requestId and the delayed RequestTask with the new value.
     */
    public int pendingRequest;
    public boolean needsRedraw;
    /**
     * Fifteen floats holding the RGB values of five colors, each scaled to 0..1, in the layout
     * that colorsToFloats produces.
     */
    public float[] palette;
    /**
     * Incremented by every setCoverForPalette call. PaletteExtractTask applies its colors only if
     * this still equals the value it captured, so the latest cover wins over a slower earlier
     * extraction.
     */
    public int generation;
    
    public CoverPaletteTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    /**
     * Resolves the attribute with reference resolution on and returns its data word, or the
     * fallback when the theme does not define it.
     */
    public final int resolveThemeColor(int attr, int fallback) {
        final TypedValue tv = new TypedValue();
        return this.getContext().getTheme().resolveAttribute(attr, tv, true) ? tv.data : fallback;
    }
    
    /**
     * Builds five colors from theme attributes, each with a fixed RGB fallback, and converts them
     * into the 15-float palette layout.
     */
    public final float[] defaultPalette() {
        return CoverPaletteTextureView.colorsToFloats(ListUtils2.asList(Integer.valueOf(this.resolveThemeColor(R.attr.colorPrimary, Color.rgb(5, 51, 191))), Integer.valueOf(this.resolveThemeColor(R.attr.hz, Color.rgb(204, 13, 140))), Integer.valueOf(this.resolveThemeColor(R.attr.ie, Color.rgb(51, 166, 224))), Integer.valueOf(this.resolveThemeColor(R.attr.hr, Color.rgb(40, 60, 150))), Integer.valueOf(this.resolveThemeColor(R.attr.i0, Color.rgb(150, 60, 110)))));
    }
    
    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The renderer is always given the clamped size, not the raw surface size.
        final KeyValuePair target = CoverPaletteTextureView.clampTextureSize(surface, width, height);
        final int w = ((Number) target.first).intValue();
        final int h = ((Number) target.second).intValue();
        FractalGlassRender render;
        render = new FractalGlassRender(surface, w, h, this.palette, new SwitchLambda(27, this), new DispatchCallback(2, this));
        // The paused flag is set before start, so the thread begins already paused when the view
        // is not shown.
        render.paused = !this.isShown();
        render.start();
        this.renderer = render;
    }
    
    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Uses the same clamp as creation. Setting viewportDirty lets the running renderer pick up
        // the new width and height.
        final KeyValuePair target = CoverPaletteTextureView.clampTextureSize(surface, width, height);
        final int w = ((Number) target.first).intValue();
        final int h = ((Number) target.second).intValue();
        final FractalGlassRender render = this.renderer;
        if (render != null) {
            render.width = w;
            render.height = h;
            render.viewportDirty = true;
        }
    }
    
    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        final FractalGlassRender render = this.renderer;
        if (render != null) {
            // Clearing running lets the render thread stop. Returning true tells TextureView to
            // release the SurfaceTexture itself.
            render.running = false;
        }
        this.renderer = null;
        return true;
    }
    
    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
    
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        final FractalGlassRender render = this.renderer;
        if (render != null) {
            // isShown is false if this view or any ancestor is not visible, or the view is
            // detached, so the renderer idles in all of those cases.
            render.paused = !this.isShown();
        }
    }
    
    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        final FractalGlassRender render = this.renderer;
        if (render != null) {
            render.paused = !this.isShown();
        }
    }
    
    public final void setOnRenderFailed(Function1 listener) {
        this.onRenderFailed = listener;
    }

    public final Function1 getOnRenderFailed() {
        return this.onRenderFailed;
    }
    
    public final boolean getRenderFailed() {
        return this.renderFailed;
    }
    
    public final void setOnBackdropLuminance(Function1 listener) {
        this.onBackdropLuminance = listener;
    }

    public final Function1 getOnBackdropLuminance() {
        return this.onBackdropLuminance;
    }
    
    public final void dispatchLuminance() {
        final Function1 dispatch = this.onBackdropLuminance;
        if (dispatch == null) {
            return;
        }
        final FractalGlassRender gl = this.renderer;
        // Without a live renderer, or after a render failure, luminance comes straight from the
        // palette average, synchronously.
        if (this.renderFailed || gl == null) {
            dispatch.invoke(CoverPaletteTextureView.averageLuminance(this.palette));
            return;
        }
        // The pre-increment gives each request a fresh number. The renderer and the RequestTask
        // posted 250 ms later both carry it, so only the latest request matches.
        final int request = ++this.pendingRequest;
        this.needsRedraw = true;
        gl.requestId = request;
        gl.pendingReadback = true;
        this.postDelayed(new RequestTask(request, 3, this), 250L);
    }
    
    /**
     * Static entry point that fades the cover in and then reports luminance, in that order.
     */
    public static void onBackdropApplied(CoverPaletteTextureView view) {
        setCoverForPalette$lambda$0$0(view);
    }

    private static final void setCoverForPalette$lambda$0$0(CoverPaletteTextureView view) {
        view.fadeInCover();
        view.dispatchLuminance();
    }
    
    public final void setCoverForPalette(Bitmap bitmap) {
        // Generation is bumped before either branch, so even a null bitmap invalidates any
        // extraction still running.
        final int request = ++this.generation;
        if (bitmap == null) {
            final float[] colors = this.palette = this.defaultPalette();
            final FractalGlassRender render = this.renderer;
            if (render != null) {
                render.colors = colors;
                render.colorsDirty = true;
            }
            this.fadeInCover();
            this.dispatchLuminance();
            return;
        }
        Bitmap input;
        // Copying to an immutable ARGB_8888 bitmap gives the worker its own pixels.
        // PaletteExtractTask recycles that copy when done, leaving the caller's bitmap untouched.
        input = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        SharedUtils.startDaemonThread("FractalGlassPalette", new PaletteExtractTask(this, input, request));
    }
    
    public final void fadeInCover() {
        final float current = this.getAlpha();
        final float alpha = 1.0f;
        // Already fully opaque means nothing to animate. Otherwise any running animation is
        // cancelled first, then alpha rises to 1 over 180 ms.
        if (current >= alpha) {
            return;
        }
        this.animate().cancel();
        this.animate().alpha(alpha).setDuration(180L).start();
    }
    
    // Caps the larger side at 10000 px, keeping the aspect ratio and at least 1 px per side.
    public static KeyValuePair clampTextureSize(SurfaceTexture texture, int width, int height) {
        final int largest = Math.max(width, height);
        if (largest <= 10000) {
            return new KeyValuePair(Integer.valueOf(width), Integer.valueOf(height));
        }
        // Example: 20000x5000 gives scale 0.5 and 10000x2500. Only this clamped path calls
        // setDefaultBufferSize.
        final float scale = 10000.0f / largest;
        int outW = (int)(width * scale);
        int outH = (int)(height * scale);
        // Very thin surfaces can round to zero: 40000x1 gives scale 0.25, and 1 x 0.25 truncates
        // to 0, which this raises to 1.
        if (outW < 1) {
            outW = 1;
        }
        if (outH < 1) {
            outH = 1;
        }
        texture.setDefaultBufferSize(outW, outH);
        return new KeyValuePair(Integer.valueOf(outW), Integer.valueOf(outH));
    }
    
    /**
     * Weights each RGB triple with 0.299/0.587/0.114 and averages the five results. An all-white
     * palette gives 1.0. The array must hold at least 15 floats.
     */
    public static float averageLuminance(float[] palette) {
        float sum = 0.0f;
        for (int j = 0; j < 5; ++j) {
            final int base = j * 3;
            sum += 0.299f * palette[base] + 0.587f * palette[base + 1] + 0.114f * palette[base + 2];
        }
        return sum / 5.0f;
    }
    
    public static float[] extractPalette(Bitmap bitmap) {
        final Palette.Builder quantizer = new Palette.Builder(bitmap);
        // Quantizes the bitmap to at most 32 colors before the swatches are looked up.
        quantizer.maximumColorCount(32);
        final Palette generated = quantizer.generate();
        // The LinkedHashSet drops repeated colors but keeps first-seen order, so if the dominant
        // and vibrant swatches share an RGB value they fill only one slot.
        final AbstractCollection ordered = new LinkedHashSet<>();
        final Swatch dominant = generated.getDominantSwatch();
        final Integer dominantRgb = dominant != null ? Integer.valueOf(dominant.getRgb()) : null;
        final Swatch vibrant = generated.getSwatchForTarget(Target.VIBRANT);
        final Integer vibrantRgb = vibrant != null ? Integer.valueOf(vibrant.getRgb()) : null;
        final Swatch muted = generated.getSwatchForTarget(Target.MUTED);
        final Integer mutedRgb = muted != null ? Integer.valueOf(muted.getRgb()) : null;
        final Swatch darkVibrant = generated.getSwatchForTarget(Target.DARK_VIBRANT);
        final Integer darkVibrantRgb = darkVibrant != null ? Integer.valueOf(darkVibrant.getRgb()) : null;
        final Swatch lightVibrant = generated.getSwatchForTarget(Target.LIGHT_VIBRANT);
        final Integer lightVibrantRgb = lightVibrant != null ? Integer.valueOf(lightVibrant.getRgb()) : null;
        final Swatch darkMuted = generated.getSwatchForTarget(Target.DARK_MUTED);
        final Integer darkMutedRgb = darkMuted != null ? Integer.valueOf(darkMuted.getRgb()) : null;
        final Swatch lightMuted = generated.getSwatchForTarget(Target.LIGHT_MUTED);
        // Candidate priority is dominant, vibrant, muted, dark vibrant, light vibrant, dark muted,
        // then light muted. Missing targets are dropped, not kept as nulls.
        final List candidates = ArraysKt.filterNotNull(new Integer[]{dominantRgb, vibrantRgb, mutedRgb,
                darkVibrantRgb, lightVibrantRgb, darkMutedRgb,
                lightMuted != null ? Integer.valueOf(lightMuted.getRgb()) : null});
        final int size = candidates.size();
        int i = 0;
        while (i < size) {
            final Object candidate = candidates.get(i);
            i++;
            final int color = ((Number) candidate).intValue();
            // Adds only while fewer than five distinct colors are held, so later candidates are
            // ignored once five are chosen.
            if (ordered.size() < 5) {
                ordered.add(color);
            }
        }
        // Any slots still free are filled from all swatches, in the order IndexedComparator sorts
        // them.
        for (Swatch swatch : (List<Swatch>) CollectionsKt.sortedWith((Iterable) Collections.unmodifiableList((List) generated.getSwatches()),
                new IndexedComparator(20))) {
            if (ordered.size() < 5) {
                ordered.add(swatch.getRgb());
            }
        }
        // Null only when the palette yielded no swatches at all. PaletteExtractTask then falls
        // back to defaultPalette.
        if (ordered.isEmpty()) {
            return null;
        }
        final List path = CollectionsKt.toMutableList(ordered);
        final int fallback = ((Number) CollectionsKt.first(path)).intValue();
        // Pads with the first color. Example: two distinct colors A and B become A, B, A, A, A.
        while (path.size() < 5) {
            path.add(Integer.valueOf(fallback));
        }
        return CoverPaletteTextureView.colorsToFloats(CollectionsKt.take(path, 5));
    }
    
    /**
     * Example: 0xFF8000 becomes 1.0, about 0.502, 0.0. Fewer than five colors leave trailing
     * zeros. A sixth color would index past the 15-slot array and throw.
     */
    public static float[] colorsToFloats(List colors) {
        final float[] out = new float[15];
        int idx = 0;
        for (final Number color : (List<Number>) colors) {
            final int c = color.intValue();
            final int base = idx * 3;
            out[base] = Color.red(c) / 255.0f;
            out[base + 1] = Color.green(c) / 255.0f;
            out[base + 2] = Color.blue(c) / 255.0f;
            ++idx;
        }
        return out;
    }
}
