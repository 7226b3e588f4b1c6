/*
 * Lyrics arrive through setLyrics, which clears the shown lines and has LyricsLayout rebuild them
 * in a coroutine; applyGeometry then takes the finished lines, their offsets and the gap between
 * them. Positions come through applyPosition, which picks the active line by start time and has
 * LineAnimator scroll to it. Scrolling is one value, scrollPosition: placeLines turns it into each
 * line's top, and onDraw draws from those tops. The coroutine scope exists only while attached,
 * and layout also waits for a nonzero width.
 */
package com.pelvefen.music.lyrics.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.pelvefen.music.models.NowPlayingTheme;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.LyricLineView;
import unnamed.LyricsGeometryResult;
import unnamed.LyricsParser;
import unnamed.LyricsRebuildTask;
import unnamed.LyricsSeekAction;
import unnamed.StyledTextLine;

/**
 * The lyrics of the playing song. Lines are laid out off the main thread ({@link LyricsRebuildTask}),
 * the line being sung is drawn full-strength and scrolled to a fixed anchor, the others faded; a tap
 * on a synced line ripples it and hands its time to {@link #lineCallback} (the screen seeks there).
 * Dragging scrolls; auto-scroll resumes 3 s after.
 */
public final class AnimatedLyricsView extends View {
    /**
     * No active line: lyrics aren't synced, or the position is before the first line's start.
     */
    public static final int DEFAULT_INDEX = -1;

    /** The pressed-line highlight's corner radius. */
    public static final class Highlight {
        public final float radius;

        Highlight(float radius) {
            this.radius = radius;
        }
    }

    /** Scrolls the current line to the anchor. */
    public final class LineAnimator {
        /**
         * The scroll in flight; animate() cancels it first so two animations never fight over
         * scrollPosition.
         */
        private ValueAnimator running;

        public void animate() {
            if (running != null) running.cancel();
            // With no active line (-1), lineOffset gives 0, so the view scrolls to the top.
            double target = lineOffset(activeLineIndex);
            // Starts from the current scroll, so a drag or an interrupted animation carries on
            // without a jump.
            running = ValueAnimator.ofFloat((float) scrollPosition, (float) target);
            running.setDuration(400L);
            running.addUpdateListener(a -> {
                // Every frame moves each line's top through placeLines before the redraw reads
                // them.
                scrollPosition = (Float) a.getAnimatedValue();
                placeLines();
                invalidate();
            });
            running.start();
        }
    }

    /** Rebuilds the line layouts for the current lyrics and size. */
    public final class LyricsLayout {
        public void refresh() {
            LyricsParser parser = currentState;
            // Nothing is laid out before the first measure (width 0) or while detached (no scope);
            // onSizeChanged and onAttachedToWindow call refresh again.
            if (parser == null || getWidth() == 0 || scope == null) return;
            // The generation goes up before each rebuild and is handed to the task with the width
            // inside the padding, e.g. 1080 wide with 48 each side gives 984.
            LyricsRebuildTask task = new LyricsRebuildTask(++generation, AnimatedLyricsView.this, false, parser,
                getWidth() - getPaddingStart() - getPaddingEnd(), getHeight(), baseColor, theme);
            // Runs in the view's scope, so a rebuild still running is cancelled on detach.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> task.run(cont));
        }
    }

    /**
     * LyricLineView per line; its timeProvider holds the line's current top in view pixels.
     */
    public List lines = Collections.emptyList();
    /**
     * StyledTextLine per line, whose start times lineAt reads; its indexes are compared with those
     * of lines in onDraw.
     */
    public List textLines = Collections.emptyList();
    public final GradientDrawable background = new GradientDrawable();
    public final RippleDrawable ripple;
    public Highlight highlight;
    /**
     * -1 while nothing is pressed; onDraw draws the ripple only from 0 up.
     */
    public int pressedIndex = -1;
    public float pressedX;
    public float pressedOffset;
    public int pressCount;
    public int baseColor = Color.WHITE;
    public Function1 lineCallback;
    public boolean seekEnabled;
    public int seekLine;
    /**
     * Uptime of the last drag; applyPosition doesn't scroll until 3000 ms after it.
     */
    public long seekTime;
    public final LineAnimator lineAnimator = new LineAnimator();
    public final LyricsLayout lyricsLayout = new LyricsLayout();
    public LyricsParser currentState;
    public int activeLineIndex = DEFAULT_INDEX;
    public final float scale;
    public int generation;
    public NowPlayingTheme theme = NowPlayingTheme.DEFAULT;

    private CoroutineScope scope;
    /**
     * Each line's offset from the first; it starts with one element so the clamp in onScroll has a
     * last element before any layout.
     */
    private double[] offsets = new double[1];
    private double gap;
    private double scrollPosition;
    private double position;
    private boolean synced;
    private boolean playing;
    private final GestureDetector gestures;

    public AnimatedLyricsView(Context context) {
        this(context, null);
    }

    public AnimatedLyricsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scale = context.getResources().getDisplayMetrics().density;
        background.setColor(Color.WHITE);
        // The ripple draws over the white background; setCallback plus verifyDrawable let its own
        // invalidations redraw this view.
        ripple = new RippleDrawable(ColorStateList.valueOf(0), null, background);
        ripple.setCallback(this);
        LyricsSeekAction tap = new LyricsSeekAction(2, this, AnimatedLyricsView.class, "onTap", "onTap(FF)V", 0, 0);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector go on to report the tap or scroll.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap.invoke(e.getX(), e.getY());
                return performClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                seekTime = SystemClock.uptimeMillis();
                // Clamps between 0 and the last line's offset; e.g. at 100 with dy -150 it stops
                // at 0. A finger moving up gives a positive dy and moves the lines up.
                scrollPosition = Math.max(0.0, Math.min(offsets[offsets.length - 1], scrollPosition + dy));
                placeLines();
                invalidate();
                return true;
            }
        });
    }

    /** Shows [parser]'s lyrics, laid out again for this view. */
    public void setLyrics(LyricsParser parser) {
        currentState = parser;
        // The old lines are cleared at once so nothing stale draws while the new layout is built.
        lines = Collections.emptyList();
        textLines = Collections.emptyList();
        activeLineIndex = DEFAULT_INDEX;
        scrollPosition = 0.0;
        invalidate();
        lyricsLayout.refresh();
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        // Resuming playback scrolls back to the active line, even within 3 s of a drag.
        if (playing) lineAnimator.animate();
    }

    /** Moves the current line to the one sung at [positionMs]. */
    public Object applyPosition(double positionMs) {
        position = positionMs;
        int index = lineAt(positionMs);
        // Only a change of line moves the scroll; within 3000 ms of a drag the line is marked but
        // not scrolled to.
        if (index != activeLineIndex) {
            activeLineIndex = index;
            if (SystemClock.uptimeMillis() - seekTime > 3000L) lineAnimator.animate();
            invalidate();
        }
        return Unit.INSTANCE;
    }

    public void seekToLine(int timeMs, boolean animate) {
        // Marks the line sung at timeMs and redraws, leaving the scroll where it is.
        position = timeMs;
        activeLineIndex = lineAt(timeMs);
        invalidate();
    }

    public void applyGeometry(LyricsGeometryResult result, boolean animate) {
        textLines = (List) result.lines;
        lines = result.offsets;
        offsets = result.sizes;
        gap = result.scale;
        synced = result.centered;
        // Only synced lyrics allow seeking and have an active line.
        seekEnabled = synced;
        highlight = new Highlight(result.geometry.getTextSize());
        activeLineIndex = lineAt(position);
        // Jumps straight to the active line, with no animation.
        scrollPosition = lineOffset(activeLineIndex);
        placeLines();
        invalidate();
    }

    public void invalidateHighlight() {
        if (pressedIndex < 0 || pressedIndex >= lines.size()) return;
        LyricLineView line = (LyricLineView) lines.get(pressedIndex);
        // The ripple spans the width over the pressed line plus a quarter of the gap above and
        // below; e.g. gap 40, top 200, span 60 gives 190 to 270, hotspot from 200.
        int pad = (int) (gap / 4);
        int top = (int) line.timeProvider.getValue() - pad;
        ripple.setBounds(0, top, getWidth(), (int) (top + line.getSpan()) + 2 * pad);
        ripple.setHotspot(pressedX, top + pad + pressedOffset);
        invalidate();
    }

    public int getPaddingStartValue() {
        return getPaddingStart();
    }

    public int getPaddingEndValue() {
        return getPaddingEnd();
    }

    /** [color] with its hue turned [hueShift] degrees and its lightness moved by [lightShift]. */
    public static int shiftColor(float[] hsl, int color, float hueShift, float lightShift) {
        // Works on a copy of hsl. Hue wraps into [0, 360), e.g. 350+20 gives 10 and 0-30 gives
        // 330; lightness is clamped to [0, 1]; the alpha of color is kept.
        float[] shifted = hsl.clone();
        shifted[0] = ((shifted[0] + hueShift) % 360f + 360f) % 360f;
        shifted[2] = Math.max(0f, Math.min(1f, shifted[2] + lightShift));
        return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(shifted), Color.alpha(color));
    }

    private int lineAt(double positionMs) {
        // Gives the last line whose start is at or before positionMs, and stops at the first later
        // start, so starts must ascend. E.g. starts 0, 5000, 9000 at 6000 ms give 1; before 0
        // gives -1.
        if (!synced) return DEFAULT_INDEX;
        int found = DEFAULT_INDEX;
        for (int i = 0; i < textLines.size(); i++) {
            if (((StyledTextLine) textLines.get(i)).start <= positionMs) found = i;
            else break;
        }
        return found;
    }

    private double lineOffset(int index) {
        // Indexes out of range, -1 included, give 0; otherwise the offset plus one gap a line,
        // e.g. offsets[2]=120 with gap 16 gives 152.
        if (index < 0 || index >= offsets.length) return 0.0;
        return offsets[index] + index * gap;
    }

    private void placeLines() {
        // The active line sits 30% down; e.g. height 1000, no padding, scrolled to 152: the line
        // at 152 gets top 300.
        double anchor = getPaddingTop() + getHeight() * 0.3;
        for (int i = 0; i < lines.size(); i++) {
            ((LyricLineView) lines.get(i)).timeProvider.value = anchor + lineOffset(i) - scrollPosition;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pressedIndex >= 0) ripple.draw(canvas);
        int height = getHeight();
        for (int i = 0; i < lines.size(); i++) {
            LyricLineView line = (LyricLineView) lines.get(i);
            double top = line.timeProvider.getValue();
            // Lines wholly above or below the view are skipped.
            if (top > height || top + line.getSpan() < 0) continue;
            // Unsynced lyrics draw every line full-strength; synced ones only the active line.
            line.draw(canvas, !synced || i == activeLineIndex);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == ripple || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        lyricsLayout.refresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh scope on each attach, so a re-attached view lays out again; the refresh also
        // covers lyrics set while detached.
        scope = CoroutineScopeKt.MainScope();
        lyricsLayout.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels any layout still running before the scope is dropped.
        CoroutineScopeKt.cancel(scope, null);
        scope = null;
        super.onDetachedFromWindow();
    }
}
