/*
 * Serves three player-controls callbacks on PlayerControlsFragment, chosen by kind. Kinds 0 and 1
 * play the click animation on the previous and next buttons. Any other kind takes a Boolean that
 * shows or hides the extra controls. On that path, the visibility change is followed by rebuilding
 * the vertical order of the control groups in the root ConstraintLayout, so the chain includes the
 * extra controls only when they are shown.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.pelvefen.music.fragments.player.mainplayer.controls.PlayerControlsFragment;

import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class PlayerControlsVisibilityObserver implements Function1 {
    public final PlayerControlsFragment fragment;
    public final int kind;

    public PlayerControlsVisibilityObserver(PlayerControlsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object invoke) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PlayerControlsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Unit unit2 = (Unit) invoke;
                View btnPrev = fragment.btnPrev;
                // A null btnPrev is reported as uninitialized, which throws; the throw null after
                // it is never reached.
                if (btnPrev != null) {
                    PlayerControlsFragment.animateClick(btnPrev);
                    return unit;
                }
                Intrinsics.throwUninitialized("btnPrev");
                throw null;
            }
            case 1: {
                Unit unit3 = (Unit) invoke;
                View btnNext = fragment.btnNext;
                if (btnNext != null) {
                    PlayerControlsFragment.animateClick(btnNext);
                    return unit;
                }
                Intrinsics.throwUninitialized("btnNext");
                throw null;
            }
            default: {
                Boolean visible = (Boolean) invoke;
                BindingBase2 binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((PlayerControlsBinding2) binding).extraControls.container.setVisibility(visible ? 0 : 8);
                List list;
                // Visible order is play/pause, action buttons, control buttons, extra controls,
                // bottom controls. Hidden order drops the extra controls and moves play/pause
                // below the control buttons.
                if (visible) {
                    BindingBase2 binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    FrameLayout playPauseContainer = ((PlayerControlsBinding2) binding1).playPauseContainer;
                    BindingBase2 binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    LinearLayout actionButtons = ((PlayerControlsBinding2) binding2).actionButtons;
                    BindingBase2 binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    LinearLayout controlButtons = ((PlayerControlsBinding2) binding3).controlButtons;
                    BindingBase2 binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    LinearLayout extraControlsLayout = ((PlayerControlsBinding2) binding4).extraControls.container;
                    BindingBase2 binding5 = fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    list = ListUtils2.listOf(new View[]{playPauseContainer, actionButtons, controlButtons, extraControlsLayout, ((PlayerControlsBinding2) binding5).bottomControls});
                } else {
                    BindingBase2 binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    LinearLayout actionButtons = ((PlayerControlsBinding2) binding1).actionButtons;
                    BindingBase2 binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    LinearLayout controlButtons = ((PlayerControlsBinding2) binding2).controlButtons;
                    BindingBase2 binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    FrameLayout playPauseContainer = ((PlayerControlsBinding2) binding3).playPauseContainer;
                    BindingBase2 binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    list = ListUtils2.listOf(new View[]{actionButtons, controlButtons, playPauseContainer, ((PlayerControlsBinding2) binding4).bottomControls});
                }
                BindingBase2 binding1 = fragment.binding;
                Intrinsics.checkNotNull(binding1);
                // The chain is rebuilt from the binding on each call, so repeated calls with the
                // same value produce the same constraints.
                ConstraintLayout root = ((PlayerControlsBinding2) binding1).rootLayout;
                LayoutConstraintSet constraintSet = new LayoutConstraintSet();
                // Starts from the root's current constraints, so the other constraints stay as
                // they are and only the vertical links set below change.
                constraintSet.cloneFrom(root);
                // Side 3 is TOP and side 4 is BOTTOM in ConstraintSet, so this pins the first
                // view's top to the root's top.
                constraintSet.connect(((View) CollectionsKt.first(list)).getId(), 3, root.getId(), 3);
                // Clear the old bottom link of the first view before chaining the rest below it.
                HashMap hashMap = constraintSet.constraints;
                if (hashMap.containsKey(Integer.valueOf(((View) list.get(0)).getId()))) {
                    ConstraintSet.Constraint constraint = (ConstraintSet.Constraint) hashMap.get(Integer.valueOf(((View) list.get(0)).getId()));
                    if (constraint != null) {
                        ConstraintSet.Layout params = constraint.layout;
                        params.bottomToTop = -1;
                        params.bottomToBottom = -1;
                        params.bottomMargin = 0;
                        params.goneBottomMargin = Integer.MIN_VALUE;
                    }
                }
                int size = list.size();
                // Each middle view gets its top tied to the previous view's bottom and its bottom
                // tied to the next view's top. With five views this covers indexes 1 to 3; with
                // four views it covers 1 and 2.
                for (int i4 = 1; i4 < size - 1; i4++) {
                    constraintSet.connect(((View) list.get(i4)).getId(), 3, ((View) list.get(i4 - 1)).getId(), 4);
                    constraintSet.connect(((View) list.get(i4)).getId(), 4, ((View) list.get(i4 + 1)).getId(), 3);
                }
                // The last view sits below the one before it and is pinned to the root's bottom.
                // Both lists hold at least four views, so lastIndex - 1 is always valid.
                constraintSet.connect(((View) CollectionsKt.last(list)).getId(), 3, ((View) list.get(ListUtils2.lastIndex(list) - 1)).getId(), 4);
                constraintSet.connect(((View) CollectionsKt.last(list)).getId(), 4, root.getId(), 4);
                // applyTo writes the rebuilt constraints into the root's children before a new
                // layout is requested.
                constraintSet.applyTo(root);
                root.setConstraintSet(null);
                root.requestLayout();
                // The root is made visible only after the constraints are applied, so it appears
                // with the rebuilt order.
                root.setVisibility(0);
                return unit;
            }
        }
    }
}
