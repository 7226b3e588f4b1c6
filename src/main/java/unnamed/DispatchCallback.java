/*
 * Packs twelve unrelated two-argument callbacks into one class. kind picks a branch, target
 * supplies the object it acts on, and p1 and p2 are cast to whatever that branch expects. Most
 * branches update UI or player state and return Unit. Kind 10 and the default branch instead
 * search text and return a pair of match index and match length, or null when nothing is found. A
 * target or argument of the wrong type for the chosen kind fails at its cast.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.chip.ChipGroup;
import com.pelvefen.music.activities.equalizer.view.EqualizerView;
import com.pelvefen.music.fragments.equalizer.EqualizerFragment;
import com.pelvefen.music.fragments.player.mainplayer.controls.PlayerControlsMD3Fragment;
import com.pelvefen.music.models.tag.TagField;
import com.pelvefen.music.service.MusicService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two-argument callback whose behaviour is chosen by {@code kind}; {@code target} is the object the callback acts on.
 */
final public class DispatchCallback implements BinaryFunction {
    /**
     * Selects the branch in invoke; 0 to 10 have their own case and any other value runs the
     * delimiter search.
     */
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The int argument is ignored; this constructor always builds kind 1 for an EqualizerView.
     */
    public DispatchCallback(EqualizerView view, int i) {
        this.kind = 1;
        this.target = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // p1 and p2 are unboxed as floats and passed to setVolumes in that order.
            case 0: {
                CrossfadeController _this = (CrossfadeController) target;
                float vOut = (float) p1;
                float vIn = (float) p2;
                CrossfadeHost p = _this.player;
                p.setVolumes(vOut, vIn);
                return unit;
            }
            // Checked-state listener for the equalizer: p1 is ignored and p2 is the checked flag.
            // The curve is always redrawn, and the rest runs only when a marker is attached and
            // the flag is true.
            case 1: {
                EqualizerView _this = (EqualizerView) target;
                boolean isChecked = ((Boolean) p2).booleanValue();
                View curveOverlay = _this.curveOverlay;
                // curveOverlay is a late-set property, and reading it before it is set throws.
                if (curveOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("curveOverlay");
                    throw null;
                }
                curveOverlay.invalidate();
                EqualizerMarker2 eqMarker = _this.marker;
                if (eqMarker != null) {
                    EqualizerHostMarker item1 = (EqualizerHostMarker) eqMarker;
                    EqualizerFragment equalizerFragment = (EqualizerFragment) item1.host;
                    BindingBase2 bindingBase2 = equalizerFragment.binding;
                    Intrinsics.checkNotNull(bindingBase2);
                    // The last chip is the one re-selected below, and its index is also the preset
                    // passed to setPresetIndex.
                    int lastChildIndex = ((EqualizerBinding) bindingBase2).chipGroup.getChildCount() - 1;
                    if (isChecked) {
                        EqualizerController equalizerController = equalizerFragment.equalizerHandler;
                        if (equalizerController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eqHandler");
                            throw null;
                        }
                        BindingBase2 bindingBase22 = equalizerFragment.binding;
                        Intrinsics.checkNotNull(bindingBase22);
                        Integer[] bandValues = (Integer[]) ((Collection) ((EqualizerBinding) bindingBase22).equalizerBinding.equalizer
                                .getCurrentBandValues()).toArray(new Integer[0]);
                        // Stores the current band values as the preset name, joined with
                        // semicolons and no length limit; bands 3, -2 and 0 give "3;-2;0".
                        equalizerController.controller.setPresetName(kotlin.collections.ArraysKt.joinToString(bandValues, ";", "", "", -1, "...", null));
                        EqualizerController equalizerController2 = equalizerFragment.equalizerHandler;
                        if (equalizerController2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eqHandler");
                            throw null;
                        }
                        BindingBase2 bindingBase23 = equalizerFragment.binding;
                        Intrinsics.checkNotNull(bindingBase23);
                        int index = ((EqualizerBinding) bindingBase23).chipGroup.getChildCount() - 1;
                        // The preset index is the last chip's position, so 6 chips give 5.
                        equalizerController2.controller.setPresetIndex(index);
                        BindingBase2 bindingBase24 = equalizerFragment.binding;
                        Intrinsics.checkNotNull(bindingBase24);
                        ChipGroup chipGroup = ((EqualizerBinding) bindingBase24).chipGroup;
                        // This compares the checked chip id with a child position, so it assumes
                        // chip ids equal their positions.
                        if (chipGroup.getCheckedChipId() != lastChildIndex) {
                            // Check the last chip without notifying the fragment's listener
                            chipGroup.setOnCheckedStateChangeListener(null);
                            // The checkable is looked up by lastChildIndex as its key. If none is
                            // stored under it, nothing is checked but the fragment is still
                            // updated.
                            // The change fires only when the state actually changes.
                            chipGroup.check(lastChildIndex);
                            equalizerFragment.selectChip(lastChildIndex, false);
                            chipGroup.setOnCheckedStateChangeListener(equalizerFragment.onCheckedStateChangeListener);
                        }
                        // Runs whenever the flag is true, even when the last chip was already
                        // checked.
                        PlaybackQueueControls.refresh();
                    }
                }
                return unit;
            }
            case 2: {
                CoverPaletteTextureView this$0 = (CoverPaletteTextureView) target;
                int targetPrimaryColor = (int) p1;
                float targetSecondaryColor = (float) p2;
                // post moves the update onto the view's message queue, carrying both values with
                // it.
                this$0.post(new DispatchRunnable2(this$0, targetPrimaryColor, targetSecondaryColor));
                return unit;
            }
            case 3: {
                // Layout callback for the glow: p2 holds the new bounds, and isLandscape picks the
                // curve scales.
                GlowLifecycleObserver this$0 = (GlowLifecycleObserver) target;
                // Only p2 is read. Bounds are copied into boundsRect, but model.bounds keeps
                // the passed instance itself.
                Rect bounds = (Rect) p2;
                GlowAnimationController glowAnimationController = this$0.controller;
                boolean isLandscape = this$0.isLandscape;
                glowAnimationController.boundsRect.set(bounds);
                GlowTrajectoryModel model = glowAnimationController.model;
                if (!bounds.isEmpty()) {
                    model.pendingFrame = -1;
                    model.isVertical = isLandscape;
                    // Samplers are rebuilt only when the bounds differ from the stored ones, so
                    // repeated calls with equal bounds reuse them.
                    if (!Intrinsics.areEqual((Rect) model.bounds, bounds)) {
                        model.bounds = bounds;
                        model.xSampler = new CurveSampler(new TrajectoryFunction(model, 0));
                        model.ySampler = new CurveSampler(new TrajectoryFunction(model, 1));
                    }
                    CurveSampler curveSampler = (CurveSampler) model.xSampler;
                    Intrinsics.checkNotNull(curveSampler);
                    // Landscape scales are 0.75 for x and 0.7 for y; otherwise both are 0.9.
                    ScaleFactor scaleFactor = new ScaleFactor(isLandscape ? 0.75f : 0.9f);
                    BoundsLayoutAction.applyLayout(curveSampler, scaleFactor, bounds, isLandscape);
                    CurveSampler curveSampler2 = (CurveSampler) model.ySampler;
                    Intrinsics.checkNotNull(curveSampler2);
                    BoundsLayoutAction.applyLayout(curveSampler2, new ScaleFactor(isLandscape ? 0.7f : 0.9f), bounds, isLandscape);
                }
                // With empty bounds the samplers from an earlier call are used, so a non-empty
                // call must come first or checkNotNull throws.
                CurveSampler curveSampler3 = (CurveSampler) model.xSampler;
                Intrinsics.checkNotNull(curveSampler3);
                float size = curveSampler3.scratchPoints.size();
                // Starts a tenth of the way into the sampled points: 40 points give 4. With no
                // points, 0 % 0 is NaN and the int cast gives 0.
                glowAnimationController.animationState = (int) ((0.1f * size) % size);
                int width = glowAnimationController.boundsRect.width();
                int height = glowAnimationController.boundsRect.height();
                // Radii follow the shorter side. In wide bounds both particles get 1.25 times it,
                // so 1080 by 600 gives 750. Otherwise the inner gets 0.715 and the outer 1.15
                // times it, so 400 by 900 gives 286 and 460.
                boolean wide = width > height;
                int minDimension = wide ? height : width;
                GlowDrawable glowDrawable = (GlowDrawable) glowAnimationController.drawable.getValue();
                if (wide) {
                    float radius = minDimension * 2.5f * 0.5f;
                    glowDrawable.innerParticle.setRadius(radius);
                    glowDrawable.outerParticle.setRadius(radius);
                } else {
                    float dimension = minDimension;
                    glowDrawable.innerParticle.setRadius(1.43f * dimension * 0.5f);
                    glowDrawable.outerParticle.setRadius(dimension * 2.3f * 0.5f);
                }
                // prepareFrame gets time 0, the start index just computed and the glow drawable.
                model.prepareFrame(0.0f, glowAnimationController.animationState, (GlowDrawable) glowAnimationController.drawable.getValue());
                return unit;
            }
            case 4: {
                // p1 becomes the lyrics button's text and p2 its icon resource id; the binding
                // must be set, or checkNotNull throws.
                Controller this$0 = (LyricsFragmentHolder) target;
                String text = (String) p1;
                int icon = (int) p2;
                BindingBase2 bindingBase25 = this$0.binding;
                Intrinsics.checkNotNull(bindingBase25);
                ((LyricsPlayerBinding) bindingBase25).lyricsButton.setText(text);
                BindingBase2 bindingBase26 = this$0.binding;
                Intrinsics.checkNotNull(bindingBase26);
                ((LyricsPlayerBinding) bindingBase26).lyricsButton.setIconResource(icon);
                return unit;
            }
            case 5: {
                // p1 is the animate flag and p2 the playing state, and setPlaying receives the
                // negation of animate. If the player bar, button or drawable is missing there is
                // nothing to update, and a drawable of another type fails the cast.
                Controller this$0 = (PlayerFragment) target;
                final boolean animate = (boolean) p1;
                boolean playing = (boolean) p2;
                BindingBase2 bindingBase27 = this$0.binding;
                Intrinsics.checkNotNull(bindingBase27);
                PlayerBarBinding playerBarBinding = ((PlayerSheetBinding) bindingBase27).playerBar;
                Drawable drawable = null;
                if (playerBarBinding != null) {
                    ImageView imageView = playerBarBinding.playButton;
                    if (imageView != null) {
                        drawable = imageView.getDrawable();
                    }
                }
                final PlayPauseDrawable playPauseDrawable = (PlayPauseDrawable) drawable;
                if (playPauseDrawable != null) {
                    playPauseDrawable.setPlaying(playing, !animate);
                }
                return unit;
            }
            case 6: {
                // Starts playback of the queue in p1 from position p2 through the session's
                // MusicService.
                SessionCallbackImpl this$0 = (SessionCallbackImpl) target;
                List queue = (List) p1;
                int index = (int) p2;
                MusicService musicService = this$0.service;
                musicService.play(queue, index, true, null);
                return unit;
            }
            case 7: {
                // Records which origin, p2, supplied the tag field p1 by setting the view model's
                // tag-source flow to its current map plus that pair.
                MusicFragment this$0 = (MusicFragment) target;
                TagField field = (TagField) p1;
                ValueOrigin callback = (ValueOrigin) p2;
                MutableStateFlow tagState = this$0.getViewModel().getTagSources();
                tagState.setValue(MapExtensions.plus((Map) tagState.getValue(), new KeyValuePair(field, callback)));
                return unit;
            }
            case 8: {
                // target is the callback and p2 the result Bundle, while p1 is unused. The
                // callback runs only when the bundle holds a string under option_key.
                Function1 it = (Function1) target;
                Bundle result = (Bundle) p2;
                String returnValue = result.getString("option_key");
                if (returnValue != null) {
                    it.invoke(returnValue);
                }
                return unit;
            }
            case 9: {
                // p2 says whether playback runs, and p1 is unused. Nothing happens unless the
                // slider's drawable is a WaveProgressDrawable whose playing flag differs from p2.
                boolean actual = (boolean) p2;
                PlayerControlsMD3Fragment _this = (PlayerControlsMD3Fragment) target;
                BindingBase2 bindingBase28 = _this.binding;
                Intrinsics.checkNotNull(bindingBase28);
                Drawable playerProgressSlider = ((PlayerControlsMd3Binding) bindingBase28).progressBar.getProgressDrawable();
                WaveProgressDrawable waveDrawable = playerProgressSlider instanceof WaveProgressDrawable ? (WaveProgressDrawable) playerProgressSlider : null;
                if (waveDrawable != null && waveDrawable.playing != actual) {
                    waveDrawable.playing = actual;
                    if (actual) {
                        waveDrawable.startTime = SystemClock.uptimeMillis();
                    }
                    ValueAnimator valueAnimator = waveDrawable.animator;
                    if (valueAnimator != null) {
                        // A running animation is cancelled so the new one starts from the current
                        // progress value instead of running alongside it.
                        valueAnimator.cancel();
                    }
                    // Progress animates toward 1 when playing, after a 60 ms delay and over 800
                    // ms, and toward 0 over 550 ms when stopping.
                    ValueAnimator animator = ValueAnimator.ofFloat(waveDrawable.progress, waveDrawable.playing ? 1.0f : 0.0f);
                    if (waveDrawable.playing) {
                        animator.setStartDelay(60L);
                        animator.setDuration(800L);
                        animator.setInterpolator(Interpolators.SHOW_INTERPOLATOR);
                    } else {
                        animator.setDuration(550L);
                        animator.setInterpolator(Interpolators.HIDE_INTERPOLATOR);
                    }
                    animator.addUpdateListener(new AnimationUpdateListener(25, waveDrawable));
                    animator.addListener(new LinearAnimatorListener(18, waveDrawable));
                    animator.start();
                    waveDrawable.animator = animator;
                }
                return unit;
            }
            case 10: {
                // Finds, from startIndex on, the first position of any char in target. A match is
                // always one char long, so the pair is that index and 1, or null when there is no
                // match.
                char[] chars = (char[]) target;
                CharSequence $this$findAnyOf = (CharSequence) p1;
                int startIndex = (int) p2;
                Intrinsics.checkNotNullParameter($this$findAnyOf, "$this$DelimitedRangesSequence");
                int index = StringUtils.indexOfAny($this$findAnyOf, chars, startIndex, false);
                Object builder = index >= 0 ? new KeyValuePair(Integer.valueOf(index), Integer.valueOf(1)) : null;
                return builder;
            }
            default: {
                // Finds the earliest delimiter from target, a list of strings, at or after
                // startIndex, and returns its index and the matched delimiter's length, or null.
                List delimiters = (List) target;
                CharSequence $this$findAnyOf = (CharSequence) p1;
                int startIndex = (int) p2;
                Intrinsics.checkNotNullParameter($this$findAnyOf, "$this$DelimitedRangesSequence");
                Collection collection = (Collection) delimiters;
                KeyValuePair builder;
                // A single delimiter goes to indexOf; the size is already known to be 1, so the
                // extraction below yields that one string.
                if (collection.size() == 1) {
                    Iterable iterable = (Iterable) collection;
                    Object single;
                    if (iterable instanceof List) {
                        List list = (List) iterable;
                        int size = list.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        single = list.get(0);
                    } else {
                        Iterator iterator = iterable.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        single = iterator.next();
                        if (iterator.hasNext()) {
                            throw new IllegalArgumentException("Collection has more than one element.");
                        }
                    }
                    String currentDelimiter = (String) single;
                    // startIndex is passed on unchanged here, while the multi-delimiter scan below
                    // clamps a negative start to 0.
                    int index = StringUtils.indexOf($this$findAnyOf, currentDelimiter, startIndex, false, 4);
                    builder = index >= 0 ? new KeyValuePair(Integer.valueOf(index), currentDelimiter) : null;
                } else {
                    // Tries each position from the start in order, and at each position the
                    // delimiters in list order; the first match wins. For delimiters "a" then "ab"
                    // in "xab", the result is index 1 with "a", length 1. An empty list matches
                    // nothing and gives null.
                    int i = startIndex >= 0 ? startIndex : 0;
                    TextProgression it = new TextRange(i, $this$findAnyOf.length(), 1);
                    int step = it.step;
                    int last = it.last;
                    // A String and any other CharSequence are scanned the same way, only with
                    // different region-compare helpers.
                    if ($this$findAnyOf instanceof String) {
                        if ((step > 0 && i <= last) || (step < 0 && last <= i)) {
                            while (true) {
                                Iterator iterator = ((Iterable) collection).iterator();
                                Object value = null;
                                while (iterator.hasNext()) {
                                    String next = (String) iterator.next();
                                    if (StringPrefixKt.regionMatches(0, i, next.length(), next, (String) $this$findAnyOf, false)) {
                                        value = next;
                                        break;
                                    }
                                }
                                String matchingDelimiter = (String) value;
                                if (matchingDelimiter != null) {
                                    builder = new KeyValuePair(Integer.valueOf(i), matchingDelimiter);
                                    break;
                                }
                                // Reaching last without a match ends the scan with null.
                                if (i == last) {
                                    builder = null;
                                    break;
                                }
                                i += step;
                            }
                        } else {
                            builder = null;
                        }
                    } else if ((step > 0 && i <= last) || (step < 0 && last <= i)) {
                        while (true) {
                            Iterator iterator = ((Iterable) collection).iterator();
                            Object value = null;
                            while (iterator.hasNext()) {
                                String next = (String) iterator.next();
                                if (StringUtils.regionMatches(next, 0, $this$findAnyOf, i, next.length(), false)) {
                                    value = next;
                                    break;
                                }
                            }
                            String matchingDelimiter = (String) value;
                            if (matchingDelimiter != null) {
                                builder = new KeyValuePair(Integer.valueOf(i), matchingDelimiter);
                                break;
                            }
                            if (i == last) {
                                builder = null;
                                break;
                            }
                            i += step;
                        }
                    } else {
                        builder = null;
                    }
                }
                // The matched delimiter is replaced by its length, so a match of ";;" at 4 becomes
                // 4 and 2.
                if (builder != null) {
                    Object tempsecond = builder.second;
                    builder = new KeyValuePair(builder.first, Integer.valueOf(((String) tempsecond).length()));
                    return builder;
                }
                return null;
            }
        }

    }
}
