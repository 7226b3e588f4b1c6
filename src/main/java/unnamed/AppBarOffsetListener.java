/*
 * Drives a collapsing header as the app bar scrolls. The bar offset becomes a progress value from
 * 0 to the full scroll range, which then moves, scales and fades views in the target fragment's
 * binding. Mode 0 treats the target as an album detail fragment and morphs its hero content toward
 * the toolbar image. Other modes treat it as a parameterized detail fragment and fade its views in
 * a chain of windows. Both paths end by blending the background between the fragment's start and
 * end colours and passing the progress to the toolbar tinter if one is set. Nothing changes while
 * the binding or hero view is null or the scroll range is zero.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvefen.music.fragments.detail.album.AlbumDetailFragment;

import android.view.View;
import kotlin.reflect.KProperty;

public final class AppBarOffsetListener implements OffsetChangedListener {

    public final int mode;
    public final BaseSongListFragment target;

    public AppBarOffsetListener(BaseSongListFragment baseSongListFragment, int i) {
        this.mode = i;
        this.target = baseSongListFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The target is cast on each call, so it must be the fragment subclass that matches the
        // mode, or a ClassCastException is thrown.
        switch (mode) {
            case 0:
                AlbumDetailFragment albumDetailFragment = (AlbumDetailFragment) target;
                KProperty[] settingPropertyArr = AlbumDetailFragment.properties;
                BindingBase2 binding = albumDetailFragment.binding;
                if (binding != null) {
                    View view = ((AlbumDetailBaseBinding) binding).heroView;
                    // A zero scroll range would divide by zero below, so the whole transform is
                    // skipped. Layouts without a hero view are also left untouched.
                    if (view != null && appBarLayout.getTotalScrollRange() > 0) {
                        Intrinsics.checkNotNull(binding);
                        View view2 = ((AlbumDetailBaseBinding) binding).toolbarImage;
                        Intrinsics.checkNotNull(view2);
                        // The bar reports offsets from 0 down to minus the scroll range as it
                        // collapses, and abs turns that into a positive share. For example, an
                        // offset of -150 over a range of 300 gives 0.5.
                        float abs = (float) Math.abs(i) / appBarLayout.getTotalScrollRange();
                        // These are the centres of the hero view (from its x/y position) and of
                        // the toolbar image (from its left/top edges). The content moves by the
                        // gap between the two centres. Half sizes use integer division, so odd
                        // sizes round down.
                        float width = (view.getWidth() / 2) + view.getX();
                        float height = (view.getHeight() / 2) + view.getY();
                        int left = view2.getLeft();
                        float width2 = left + (view2.getWidth() / 2);
                        float top = view2.getTop() + ((float) (view2.getHeight() / 2));
                        // These ratios scale the content from hero size down to toolbar-image size
                        // at full collapse. For example, a 48 px image over a 240 px hero gives
                        // 0.2.
                        float width3 = ((float) view2.getWidth()) / ((float) view.getWidth());
                        float height2 = ((float) view2.getHeight()) / ((float) view.getHeight());
                        // The horizontal shift eases the centre gap with the horizontal
                        // interpolator. The vertical shift first cancels the bar's own offset (-i)
                        // and then subtracts the eased vertical gap, so the content moves toward
                        // the toolbar image instead of scrolling away with the bar.
                        BindingBase2 binding2 = albumDetailFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((AlbumDetailBaseBinding) binding2).content.setTranslationX(albumDetailFragment.horizontalInterpolator.getInterpolation(abs) * (width2 - width));
                        BindingBase2 binding3 = albumDetailFragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        ((AlbumDetailBaseBinding) binding3).content.setTranslationY(((float) (-i)) - ((height - top) * albumDetailFragment.verticalInterpolator.getInterpolation(abs)));
                        // The scale uses the same interpolate call as the fades below, running
                        // from 1 toward the size ratio over the progress window 0 to 1.
                        BindingBase2 binding4 = albumDetailFragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        ((AlbumDetailBaseBinding) binding4).content.setScaleX(CornerTreatment.interpolate(1.0f, width3, 0.0f, 1.0f, abs));
                        BindingBase2 binding5 = albumDetailFragment.binding;
                        Intrinsics.checkNotNull(binding5);
                        ((AlbumDetailBaseBinding) binding5).content.setScaleY(CornerTreatment.interpolate(1.0f, height2, 0.0f, 1.0f, abs));
                        BindingBase2 binding6 = albumDetailFragment.binding;
                        Intrinsics.checkNotNull(binding6);
                        // The title's fade window starts at 0 and is as wide as the title's share
                        // of the scroll range. A 60 px title over 300 px fades out over progress 0
                        // to 0.2.
                        float height3 = ((float) ((AlbumDetailBaseBinding) binding6).title.getHeight()) / appBarLayout.getTotalScrollRange();
                        BindingBase2 binding7 = albumDetailFragment.binding;
                        Intrinsics.checkNotNull(binding7);
                        View view3 = ((AlbumDetailBaseBinding) binding7).title;
                        float titleStart = 0.0f;
                        float titleEnd = titleStart + height3;
                        view3.setAlpha(CornerTreatment.interpolate(1.0f, 0.0f, titleStart, titleEnd, abs));
                        BindingBase2 binding8 = albumDetailFragment.binding;
                        Intrinsics.checkNotNull(binding8);
                        // The meta view fades in the window straight after the title, twice its
                        // height wide. With the title ending at 0.2, a 40 px meta over 300 px
                        // fades between 0.2 and about 0.467.
                        float height4 = ((float) (((AlbumDetailBaseBinding) binding8).meta.getHeight() * 2)) / appBarLayout.getTotalScrollRange();
                        BindingBase2 binding9 = albumDetailFragment.binding;
                        Intrinsics.checkNotNull(binding9);
                        ((AlbumDetailBaseBinding) binding9).meta.setAlpha(CornerTreatment.interpolate(1.0f, 0.0f, titleEnd, titleEnd + height4, abs));
                        BindingBase2 binding10 = albumDetailFragment.binding;
                        Intrinsics.checkNotNull(binding10);
                        View view4 = ((AlbumDetailBaseBinding) binding10).fadeView;
                        // The fade view is optional and is the only view here that fades in, doing
                        // so in the last fifth of the collapse (0.8 to 1).
                        if (view4 != null) {
                            view4.setAlpha(CornerTreatment.interpolate(0.0f, 1.0f, 0.8f, 1.0f, abs));
                        }
                        // The background colour blends from the start colour to the end colour
                        // over that same last fifth.
                        int color = CornerTreatment.interpolateColor(0.8f, 1.0f, abs, albumDetailFragment.toolbarColorStart, albumDetailFragment.toolbarColorEnd);
                        BindingBase2 binding11 = albumDetailFragment.binding;
                        Intrinsics.checkNotNull(binding11);
                        ((AlbumDetailBaseBinding) binding11).background.setBackgroundColor(color);
                        ToolbarNavIconTinter toolbarNavIconTinter = albumDetailFragment.toolbarTinter;
                        if (toolbarNavIconTinter != null) {
                            // The tinter receives the raw progress before it reapplies its tint. A
                            // missing tinter leaves the rest of the transform in place.
                            toolbarNavIconTinter.progress = abs;
                            toolbarNavIconTinter.applyTint();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ParameterizedFragmentBase parameterizedFragmentBase = (ParameterizedFragmentBase) target;
                KProperty[] settingPropertyArr2 = ParameterizedFragmentBase.properties;
                float range = (float) appBarLayout.getTotalScrollRange();
                // Range is checked before the binding is read, so a header that cannot scroll is
                // never touched.
                if (!(range <= 0.0f)) {
                    BaseDetailBinding baseDetailBinding = (BaseDetailBinding) parameterizedFragmentBase.binding;
                    if (baseDetailBinding != null) {
                        float abs2 = ((float) Math.abs(i)) / range;
                        View view5 = baseDetailBinding.heroView;
                        View view6 = baseDetailBinding.secondaryView;
                        View view7 = baseDetailBinding.metaView;
                        View view8 = baseDetailBinding.titleView;
                        if (view5 != null) {
                            // Hero, title, meta and secondary views fade out one after another as the bar collapses.
                            float heroEnd = ParameterizedFragmentBase.computeOffset(view5, range);
                            // Each fade window's width comes from computeOffset for its view and
                            // the scroll range, and the windows are chained end to end. The
                            // exception is the title, which starts at 30% of the hero window and
                            // so overlaps the hero's fade. For example, heroEnd 0.4 gives a title
                            // start of 0.12.
                            float titleStart2 = 0.3f * heroEnd;
                            float titleEnd2 = ParameterizedFragmentBase.computeOffset(view8, range) + titleStart2;
                            // The meta window is twice the meta height over the range. A null meta
                            // view counts as height 0 here.
                            float metaEnd = (view7 != null ? view7.getHeight() : 0) * 2.0f / range + titleEnd2;
                            float secondaryEnd = ParameterizedFragmentBase.computeOffset(view6, range) + metaEnd;
                            view5.setAlpha(CornerTreatment.interpolate(1.0f, 0.0f, 0.0f, heroEnd, abs2));
                            View view9 = baseDetailBinding.overlayView;
                            if (view9 != null) {
                                // The overlay copies the hero's alpha so the two fade together.
                                // This only works because it runs after the hero's alpha has been
                                // set.
                                view9.setAlpha(view5.getAlpha());
                            }
                            view8.setAlpha(CornerTreatment.interpolate(1.0f, 0.0f, titleStart2, titleEnd2, abs2));
                            view7.setAlpha(CornerTreatment.interpolate(1.0f, 0.0f, titleEnd2, metaEnd, abs2));
                            if (view6 != null) {
                                view6.setAlpha(CornerTreatment.interpolate(1.0f, 0.0f, metaEnd, secondaryEnd, abs2));
                            }
                            View view10 = baseDetailBinding.subtitleView;
                            if (view10 != null) {
                                // The subtitle runs the opposite way from the other views, fading
                                // in from the end of the title window until full collapse.
                                view10.setAlpha(CornerTreatment.interpolate(0.0f, 1.0f, titleEnd2, 1.0f, abs2));
                            }
                            // This uses the same 0.8 to 1 colour blend as mode 0, with this
                            // fragment's own start and end colours.
                            baseDetailBinding.backgroundView.setBackgroundColor(CornerTreatment.interpolateColor(0.8f, 1.0f, abs2, parameterizedFragmentBase.colorStart, parameterizedFragmentBase.colorEnd));
                            ToolbarNavIconTinter toolbarNavIconTinter2 = parameterizedFragmentBase.toolbarTinter;
                            if (toolbarNavIconTinter2 != null) {
                                toolbarNavIconTinter2.progress = abs2;
                                toolbarNavIconTinter2.applyTint();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
