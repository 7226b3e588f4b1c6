/*
 * Bundles four callbacks for PlayerControlsMD3Fragment into one Function1, picked by id. Id 0
 * takes a Song, passes it to AlbumResolver.resolve with the controls view model and context, then
 * selects it in the song view model. Ids 1 and 2 start the animated previous and next icons. Any
 * other id takes a Boolean and does several things: it shows, hides or first inflates a view stub,
 * snapshots the controls state buffer and forwards one element to handleControlsEvent. It then
 * rebuilds the vertical constraint chain, resizes the divider and refreshes the play/pause card
 * with the shuffle flag. Every branch returns Unit.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.player.mainplayer.controls.PlayerControlsMD3Fragment;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import androidx.constraintlayout.widget.ConstraintSet;

public final class PlayerControlsMd3Handler implements Function1 {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 are explicit cases, and any other value runs the
     * layout branch.
     */
    public final int id;
    public final PlayerControlsMD3Fragment fragment;
    
    public PlayerControlsMd3Handler(final PlayerControlsMD3Fragment fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.id) {
            case 0: {
                final PlayerControlsMD3Fragment fragment = this.fragment;
                final Song song = (Song) o;
                final KProperty[] properties = PlayerControlsMD3Fragment.properties;
                // requireContext throws IllegalStateException when the fragment is detached, so
                // selectSong is then never reached.
                AlbumResolver.resolve((ControlsViewModel) fragment.controlsViewModel.getValue(), fragment.requireContext(), song);
                ((SongViewModel2) fragment.songViewModel.getValue()).selectSong(song);
                break;
            }
            case 1: {
                final BindingFragment bindingFragment = this.fragment;
                final Unit unit = (Unit) o;
                final KProperty[] properties = PlayerControlsMD3Fragment.properties;
                final Binding binding = bindingFragment.binding;
                // Relies on the fragment's binding being non-null when the callback runs.
                Intrinsics.checkNotNull(binding);
                final Drawable drawable = ((PlayerControlsMd3Binding) binding).prevIcon.getDrawable();
                Animatable animatable = null;
                // Only an Animatable drawable is started. A static or null drawable (instanceof is
                // false for null) is left alone.
                if (drawable instanceof Animatable) {
                    animatable = (Animatable) drawable;
                }
                if (animatable != null) {
                    animatable.start();
                }
                // Returns here, while case 0 and the default branch break to the shared return at
                // the end.
                return Unit.INSTANCE;
            }
            case 2: {
                final BindingFragment bindingFragment = this.fragment;
                final Unit unit = (Unit) o;
                final KProperty[] properties = PlayerControlsMD3Fragment.properties;
                final Binding binding = bindingFragment.binding;
                Intrinsics.checkNotNull(binding);
                final Drawable drawable = ((PlayerControlsMd3Binding) binding).nextIcon.getDrawable();
                Animatable animatable = null;
                if (drawable instanceof Animatable) {
                    animatable = (Animatable) drawable;
                }
                if (animatable != null) {
                    animatable.start();
                }
                return Unit.INSTANCE;
            }
            default: {
                final PlayerControlsMD3Fragment fragment = this.fragment;
                final Boolean visible = (Boolean) o;
                final KProperty[] properties = PlayerControlsMD3Fragment.properties;
                Binding currentBinding = fragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                final RetrofitBuilder stubHolder = ((PlayerControlsMd3Binding) currentBinding).stubHolder;
                // Unboxing the Boolean means a null argument throws NullPointerException here.
                final boolean showStub = visible;
                final DispatchLambda inflateCallback = fragment.inflateCallback;
                // Once inflated, the stub's view (held in queue) is toggled between View.VISIBLE
                // (0) and View.GONE (8). Before inflation a false value does nothing, so the stub
                // is inflated only on the first true.
                if (stubHolder.hasInflated()) {
                    ((View) stubHolder.queue).setVisibility(showStub ? 0 : 8);
                }
                else if (showStub) {
                    final ViewStub viewStub = (ViewStub) stubHolder.primary;
                    Intrinsics.checkNotNull(viewStub);
                    // ViewStub.inflate may run only once, hence the hasInflated guard.
                    // inflateCallback runs right after that single inflation.
                    viewStub.inflate();
                    inflateCallback.invoke();
                }
                final List songQueue;
                final ChunkState controlsState = ((ControlsViewModel) fragment.controlsViewModel.getValue()).controlsState;
                // The copy is taken under the controlsState lock, so head, tail and buffer are
                // read together. handleControlsEvent below runs after the lock is released.
                synchronized (controlsState) {
                    final int count = (int) (controlsState.size() + controlsState.tail - controlsState.head);
                    // An empty state yields the shared DefaultSearchOptions.EMPTY instead of
                    // allocating a list.
                    if (count == 0) {
                        songQueue = DefaultSearchOptions.EMPTY;
                    }
                    else {
                        final ArrayList<Object> items = new ArrayList<>(count);
                        final Object[] buffer = controlsState.buffer;
                        Intrinsics.checkNotNull(buffer);
                        // The buffer is a ring whose length is a power of two.
                        for (int i = 0; i < count; i++) {
                            // Subtraction binds tighter than &, so the index is (head + i) &
                            // (length - 1). For example, length 8, head 6 and i 3 give 9 & 7 = 1,
                            // wrapping to the buffer's start.
                            items.add(buffer[(int) (controlsState.head + i) & buffer.length - 1]);
                        }
                        songQueue = items;
                    }
                }
                // Whatever CollectionsKt.elementOrNull picks from the snapshot is cast to
                // ControlsEvent; an item of another type would throw ClassCastException.
                fragment.handleControlsEvent((ControlsEvent) CollectionsKt.elementOrNull(songQueue));
                final boolean expanded = visible;
                // 6 dp converted to whole pixels. It is used only as the play button's gap from
                // the top of the root layout.
                final int topMargin = DimensionUtils.toPixelInt(AppUtils.dpToPx(6.0f, fragment.requireContext()));
                final ConstraintSet set = new ConstraintSet();
                currentBinding = fragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                // Cloning starts from the layout's current constraints, so only the links
                // connected below change and all others are kept.
                set.clone(((PlayerControlsMd3Binding) currentBinding).rootLayout);
                // Anchors: 3 is the top side, 4 the bottom side.
                if (expanded) {
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    final int playButtonId = ((PlayerControlsMd3Binding) currentBinding).playButton.getId();
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    set.connect(playButtonId, 3, ((PlayerControlsMd3Binding) currentBinding).rootLayout.getId(), 3, topMargin);
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    final int titleTopId = ((PlayerControlsMd3Binding) currentBinding).titleText.getId();
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    set.connect(titleTopId, 3, ((PlayerControlsMd3Binding) currentBinding).playButton.getId(), 4, 0);
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    final int titleBottomId = ((PlayerControlsMd3Binding) currentBinding).titleText.getId();
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    set.connect(titleBottomId, 4, ((PlayerControlsMd3Binding) currentBinding).genreText.getId(), 3, 0);
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    final int genreTopId = ((PlayerControlsMd3Binding) currentBinding).genreText.getId();
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    set.connect(genreTopId, 3, ((PlayerControlsMd3Binding) currentBinding).titleText.getId(), 4, 0);
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    // artistText is taken from getBindingHolder(), not from the MD3 binding that
                    // supplies the other views.
                    set.connect(((PlayerControlsMd3Binding) currentBinding).genreText.getId(), 4, fragment.getBindingHolder().artistText.getId(), 3, 0);
                    final int artistTopId = fragment.getBindingHolder().artistText.getId();
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    set.connect(artistTopId, 3, ((PlayerControlsMd3Binding) currentBinding).genreText.getId(), 4, 0);
                    final int artistBottomId = fragment.getBindingHolder().artistText.getId();
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    set.connect(artistBottomId, 4, ((PlayerControlsMd3Binding) currentBinding).subtitleSuffixText.getId(), 3, 0);
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    set.connect(((PlayerControlsMd3Binding) currentBinding).subtitleSuffixText.getId(), 3, fragment.getBindingHolder().artistText.getId(), 4, 0);
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    final int suffixBottomId = ((PlayerControlsMd3Binding) currentBinding).subtitleSuffixText.getId();
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    set.connect(suffixBottomId, 4, ((PlayerControlsMd3Binding) currentBinding).rootLayout.getId(), 4, 0);
                }
                else {
                    // The collapsed order is playButton, titleText, genreText, subtitleSuffixText,
                    // then the root's bottom. artistText gets no new links here and keeps those
                    // cloned from the current layout.
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    final int playButtonId = ((PlayerControlsMd3Binding) currentBinding).playButton.getId();
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    set.connect(playButtonId, 3, ((PlayerControlsMd3Binding) currentBinding).rootLayout.getId(), 3, topMargin);
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    final int titleTopId = ((PlayerControlsMd3Binding) currentBinding).titleText.getId();
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    set.connect(titleTopId, 3, ((PlayerControlsMd3Binding) currentBinding).playButton.getId(), 4, 0);
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    final int titleBottomId = ((PlayerControlsMd3Binding) currentBinding).titleText.getId();
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    set.connect(titleBottomId, 4, ((PlayerControlsMd3Binding) currentBinding).genreText.getId(), 3, 0);
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    final int genreTopId = ((PlayerControlsMd3Binding) currentBinding).genreText.getId();
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    set.connect(genreTopId, 3, ((PlayerControlsMd3Binding) currentBinding).titleText.getId(), 4, 0);
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    final int genreBottomId = ((PlayerControlsMd3Binding) currentBinding).genreText.getId();
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    set.connect(genreBottomId, 4, ((PlayerControlsMd3Binding) currentBinding).subtitleSuffixText.getId(), 3, 0);
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    final int suffixTopId = ((PlayerControlsMd3Binding) currentBinding).subtitleSuffixText.getId();
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    set.connect(suffixTopId, 3, ((PlayerControlsMd3Binding) currentBinding).genreText.getId(), 4, 0);
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    final int suffixBottomId = ((PlayerControlsMd3Binding) currentBinding).subtitleSuffixText.getId();
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    set.connect(suffixBottomId, 4, ((PlayerControlsMd3Binding) currentBinding).rootLayout.getId(), 4, 0);
                }
                currentBinding = fragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                final ConstraintLayout rootLayout = ((PlayerControlsMd3Binding) currentBinding).rootLayout;
                // applyTo writes the new constraints onto the children. Clearing the layout's
                // stored ConstraintSet keeps a set stored earlier from being applied over them,
                // and requestLayout then triggers a fresh measure and layout.
                set.applyTo(rootLayout);
                rootLayout.setConstraintSet(null);
                rootLayout.requestLayout();
                final int dimensionPixelSize = fragment.getResources().getDimensionPixelSize(R.dimen.amj);
                final int dimensionPixelSize2 = fragment.getResources().getDimensionPixelSize(R.dimen.amk);
                // Takes the smaller of the two dimensions; for example, 12 px and 8 px give 8 px.
                final int dividerHeight = dimensionPixelSize > dimensionPixelSize2 ? dimensionPixelSize2 : dimensionPixelSize;
                currentBinding = fragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                AppUtils.setViewHeight(((PlayerControlsMd3Binding) currentBinding).dividerView, dividerHeight);
                final ControllerDelegate cardHolder = fragment.cardHolder;
                final KProperty property = PlayerControlsMD3Fragment.properties[0];
                // cardHolder's get() supplies the PlayPauseCardController, which is refreshed with
                // the current shuffle flag after every layout change.
                final PlayPauseCardController playPauseCardController = (PlayPauseCardController) cardHolder.get();
                final PlaybackQueueControls handle = PlaybackQueueControls.INSTANCE;
                playPauseCardController.updateState(false, PlaybackQueueControls.isShuffleEnabled());
                break;
            }
        }
        // Shared return for case 0 and the default branch.
        return Unit.INSTANCE;
    }
}
