/*
 * Binds one cover candidate into a list row. It loads the thumbnail through Glide with a
 * placeholder built from two theme colours, and fills in the title, size and source text plus an
 * accessibility description. It then shows selection through the scrim alpha, the badge scale and
 * alpha, the placeholder alpha and the title weight. A selection change is either applied at once
 * or animated. An animated change is kept in currentAnimator so the next bind can cancel it before
 * touching the same view properties again.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;

import java.util.ArrayList;

public final class CoverCandidateViewHolder extends ItemHolder2 {
    public final CoverCandidateBinding binding;
    /**
     * The set started by the most recent animated bind, or null after an instant bind or before
     * any bind.
     */
    public AnimatorSet currentAnimator;

    public CoverCandidateViewHolder(CoverCandidateBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }

    /**
     * Animates scaleX, scaleY and alpha together from their current values to 1 when showing or 0
     * when hiding, so an interrupted animation carries on from where it stopped; a badge cancelled
     * at scale 0.4 and then hidden animates 0.4 to 0 without jumping.
     */
    public static AnimatorSet createVisibilityAnimator(View view, boolean show, long duration, BaseInterpolator interpolator) {
        float targetScale = show ? 1f : 0f;
        float targetAlpha = show ? 1f : 0f;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, view.getScaleX(), targetScale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, view.getScaleY(), targetScale);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), targetAlpha);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(interpolator);
        return animatorSet;
    }

    /**
     * Content is rebound on every call, while the selected and animate flags only decide how the
     * selection visuals reach their end state.
     */
    public final void bind(CoverCandidate coverCandidate, boolean selected, boolean animate) {
        CoverCandidateBinding colorClusterBinding = this.binding;
        ShapeableImageView cover = (ShapeableImageView) colorClusterBinding.cover;
        View root = (LinearLayout) colorClusterBinding.root;
        View placeholderView = (View) colorClusterBinding.placeholder;
        FrameLayout frameLayout = (FrameLayout) colorClusterBinding.badge;
        View scrimView = (View) colorClusterBinding.scrim;
        RequestManager glideRequests = com.bumptech.glide.Glide.with(cover);
        String thumbnailUrl = coverCandidate.thumbnailUrl;
        RequestBuilder loadRequest = glideRequests.load(thumbnailUrl);
        OvershootInterpolator interpolator = SelectableItemAdapter.overshootInterpolator;
        ShapeableImageView coverView = (ShapeableImageView) colorClusterBinding.cover;
        Context context = coverView.getContext();
        TypedValue typedValue = new TypedValue();
        // The same TypedValue is reused for both attributes, so the first colour is copied into i
        // before the second resolve overwrites data.
        context.getTheme().resolveAttribute(R.attr.i7, typedValue, true);
        int i = typedValue.data;
        context.getTheme().resolveAttribute(R.attr.i8, typedValue, true);
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) loadRequest.placeholder(new PlaceholderColors(i, typedValue.data))).clone();
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
        // The 22 ms cross-fade has fading disabled, so the loaded image draws in over the
        // placeholder without the placeholder being faded out underneath it.
        transitionOptions.crossFade(new DrawableCrossFadeFactory.Builder(22).setCrossFadeEnabled(false).build());
        requestBuilder.transition(transitionOptions).into(coverView);
        TextView titleView = (TextView) colorClusterBinding.title;
        String label = coverCandidate.label;
        titleView.setText(label);
        String size = coverCandidate.size;
        // A blank size hides both the size value and its label (GONE, 8); any non-blank size shows
        // both (VISIBLE, 0), since true ^ isBlank is just !isBlank.
        boolean isBlank = StringUtils.isBlank(size);
        TextView sizeTextView = (TextView) colorClusterBinding.sizeText;
        sizeTextView.setText(size);
        sizeTextView.setVisibility(true ^ isBlank ? 0 : 8);
        TextView sizeLabelView = (TextView) colorClusterBinding.sizeLabel;
        sizeLabelView.setVisibility(true ^ isBlank ? 0 : 8);
        String sourceName = coverCandidate.source;
        ((TextView) colorClusterBinding.sourceText).setText(sourceName);
        // The description joins only the non-blank parts with ", "; label "Front", size "" and
        // source "Web" give "Front, Web" with no empty slot.
        String[] elements = {label, size, sourceName};
        Iterable parts = (Iterable) ListUtils2.listOf(elements);
        ArrayList nonBlankParts = new ArrayList();
        for (Object part : parts) {
            String element = (String) part;
            if ((StringUtils.isBlank(element) ^ true)) nonBlankParts.add(part);
        }
        String description = ListUtils.joinToString(nonBlankParts, ", ", null, null, null, 62);
        root.setContentDescription(description);

        root.setSelected(selected);
        // A running animation is cancelled first so two animator sets never drive the same
        // properties; cancelling leaves values where they are, and the new animators start from
        // those.
        Animator animator = currentAnimator;
        if (animator != null) {
            animator.cancel();
        }
        currentAnimator = null;

        if (animate) {
            ArrayList animators = new ArrayList();
            // Selecting takes 180 ms: scrim and badge rise to 1 with an overshoot, and the
            // placeholder fades to 0 with the default interpolator because only the scrim and
            // badge receive one.
            if (selected) {
                float to = 1.0F;
                Animator scrimAnim = ObjectAnimator.ofFloat(scrimView, View.ALPHA, scrimView.getAlpha(), to).setDuration(180L);
                OvershootInterpolator interpolator2 = SelectableItemAdapter.overshootInterpolator;
                scrimAnim.setInterpolator(interpolator2);
                animators.add(scrimAnim);
                AnimatorSet badgeAnim = createVisibilityAnimator(frameLayout, true, 180L, interpolator2);
                animators.add(badgeAnim);
                Animator placeholderAnim = ObjectAnimator.ofFloat(placeholderView, View.ALPHA, placeholderView.getAlpha(), 0f).setDuration(180L);
                animators.add(placeholderAnim);
                Context ctx = titleView.getContext();
                // The title typeface is built with weight 800 when the row is selected and 700
                // when it is not.
                int weight = 800;
                titleView.setTypeface(BundleBuilder.createTypeface(ctx, weight));
            } else {
                // Deselecting is shorter, at 140 ms, and uses an accelerating curve, so the scrim
                // and badge drop out rather than bounce.
                Animator scrimAnim = ObjectAnimator.ofFloat(scrimView, View.ALPHA, scrimView.getAlpha(), 0f).setDuration(140L);
                AccelerateInterpolator interpolator2 = SelectableItemAdapter.accelerateInterpolator;
                scrimAnim.setInterpolator(interpolator2);
                animators.add(scrimAnim);
                AnimatorSet badgeAnim = createVisibilityAnimator(frameLayout, false, 140L, interpolator2);
                animators.add(badgeAnim);
                float to = 1f;
                Animator placeholderAnim = ObjectAnimator.ofFloat(placeholderView, View.ALPHA, placeholderView.getAlpha(), to).setDuration(140L);
                animators.add(placeholderAnim);
                Context ctx = titleView.getContext();
                int weight = 700;
                titleView.setTypeface(BundleBuilder.createTypeface(ctx, weight));
            }
            // All three animations run as one set, so a single cancel on the next bind stops them
            // all.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animators);
            animatorSet.start();
            currentAnimator = animatorSet;
        } else {
            // Without animation the end states are set directly and match what the animated
            // branches reach: selected gives scrim 1, badge fully shown and placeholder 0, and
            // unselected gives the reverse.
            float sa = selected ? 1f : 0f;
            scrimView.setAlpha(sa);
            frameLayout.setAlpha(sa);
            frameLayout.setScaleX(sa);
            frameLayout.setScaleY(sa);
            placeholderView.setAlpha(selected ? 0f : 1f);
            int weight = selected ? 800 : 700;
            titleView.setTypeface(BundleBuilder.createTypeface(titleView.getContext(), weight));
        }
    }
}
