/*
 * Binds a list of now-playing themes to preview cards: each card shows a title, a premium badge, a
 * selection stroke, an icon and a background view built per theme and inserted behind the card's
 * content. Card heights are set at creation from the screen's height-to-width ratio. Old
 * backgrounds are found by their "preview" tag and removed on every bind and on recycling, so a
 * reused card holds one at most. Changing the artwork rebinds only the BLUR and GRADIENT_BLUR
 * positions, and each card's click goes to a ClickHandler built with this adapter and its theme.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.models.NowPlayingTheme;
import com.pelvefen.music.widget.dynamic.ArtworkBlurView;

import java.util.ArrayList;
import java.util.List;

/**
 * Preview adapter for the now playing themes. [themes] and [titles] are
 * parallel lists; [selectedIndex] is the position of the selected theme.
 *
 * Each preview is a [View] inserted behind the card's content. Reuses real
 * widgets (ArtworkBlurView, PaletteView) rather than bitmap capture.
 */
public final class ThemePreviewAdapter extends ItemSource {
    public final ArrayList themes;
    /**
     * Must hold at least as many entries as themes, since binding reads titles at each theme
     * position.
     */
    public final ArrayList titles;
    public final ClickHandler2 listener;
    /**
     * Position that gets the selection stroke; a value outside the list highlights no card.
     */
    public final int selectedIndex;

    public ThemePreviewAdapter(ArrayList themes, ArrayList titles, int selectedIndex, ClickHandler2 listener) {
        this.themes = themes;
        this.titles = titles;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public void onBindViewHolder(ItemHolder2 holder, int position) {
        PreviewViewHolder h = (PreviewViewHolder) holder;
        NowPlayingTheme theme = (NowPlayingTheme) themes.get(position);
        BaseCardBinding binding = h.binding;
        
        Context context = binding.getRoot().getContext();
        TextView titleView = binding.titleView;
        ImageView iconView = binding.primaryImage;
        
        titleView.setText((CharSequence) titles.get(position));
        View premiumBadge = binding.secondaryImage;
        App app = App.instance;

        // The badge is hidden once premium is unlocked
        boolean premiumUnlocked = false;
        // The flag is consulted only when premium support is enabled; otherwise premiumUnlocked
        // stays false and the badge follows theme.isPremium().
        if (DensityUtils.isPremiumEnabled()) {
            FeatureFlags3 flags = FeatureFlags3.INSTANCE;
            premiumUnlocked = FeatureFlags3.isEnabled(DensityUtils.getPremiumKey());
        }
        // 0 is View.VISIBLE and 8 is View.GONE: the badge shows only for a premium theme while
        // premium is locked.
        int premiumVisibility;
        if (!premiumUnlocked) {
            if (theme.isPremium()) {
                premiumVisibility = 0;
            } else {
                premiumVisibility = 8;
            }
        } else {
            premiumVisibility = 8;
        }
        premiumBadge.setVisibility(premiumVisibility);

        // Highlight the currently-selected theme 
        boolean isSelected = (position == selectedIndex);
        MaterialCardView cardView = binding.card;
        // Unselected cards get width 0, so a reused card that was selected loses its stroke; the
        // color is set only when it will show.
        cardView.setStrokeWidth(isSelected ? (int) DensityUtils.dpToPx(2.0f, context) : 0);
        if (isSelected) {
            cardView.setStrokeColor(CommonUtils.getThemeColor(context, R.attr.colorPrimary, 0));
        }

        // --- remove the previous preview ---
        ViewGroup container = binding.container;
        // Must run before the new view is added, or a reused holder would stack backgrounds.
        removePreviewViews(container);

        // --- build and insert background view ---
        List palette = ThemeDefaults.palette;
        // Read from the field at bind time, so the rebind requested by setArtwork picks up the new
        // bitmap.
        Bitmap bitmapArt = artwork;
        int[] themeMap = NowPlayingThemeSwitchMap.$SwitchMap$com$piyush$music$models$NowPlayingTheme;

        View bgView;
        // Cases come from the switch map for the theme's ordinal; 1 through 4 build real widgets,
        // the rest a plain View with a drawable background.
        switch (themeMap[theme.ordinal()])
        {
            case 1: {
                PaletteView view = new PaletteView(context);
                bgView = view;
                view.setBaseColor(Color.BLACK);
                view.setPalette(palette);
                break;
            }
            case 2: {
                ImageView album = new ImageView(context);
                bgView = album;
                album.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A null artwork falls back to the shared default bitmap, so the preview never
                // shows empty.
                album.setImageBitmap(bitmapArt == null ? (Bitmap) ThemeDefaults.defaultBitmap.getValue() : bitmapArt);
                break;
            }
            case 3: {
                ArtworkBlurView blurArtwork = new ArtworkBlurView(context, null, 6);
                bgView = blurArtwork;
                blurArtwork.setArtwork(bitmapArt == null ? (Bitmap) ThemeDefaults.defaultBitmap.getValue() : bitmapArt);
                break;
            }
            case 4: {
                ImageView album = new ImageView(context);
                bgView = album;
                album.setScaleType(ImageView.ScaleType.CENTER_CROP);
                album.setImageBitmap(bitmapArt == null ? (Bitmap) ThemeDefaults.defaultBitmap.getValue() : bitmapArt);
                // Same as case 2, plus a top-to-bottom gradient drawn over the image as its
                // foreground.
                bgView.setForeground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, 0, -872415232}));
                break;
            }
            default: {
                bgView = new View(context);
                Drawable background;
                switch (themeMap[theme.ordinal()]) {
                    case 5:
                    case 7:
                    case 8:
                        // Solid color from the first palette entry; the palette must not be empty.
                        background = new ColorDrawable(((Number) palette.get(0)).intValue());
                        break;
                    case 6: {
                        ColorDrawable baseLayer = new ColorDrawable(((Number) palette.get(0)).intValue());
                        // Two layers: the palette color first, then the gradient drawn above it.
                        Drawable[] layers = new Drawable[]{baseLayer, new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, 0, -872415232})};
                        background = new LayerDrawable(layers);
                        break;
                    }
                    case 9: {
                        int eSeedColor = ((Number) palette.get(0)).intValue();
                        // Uses the surface color of the token set derived from the palette's first
                        // color.
                        background = new ColorDrawable(ThemeColors.toTokenSet(new EditorialSeed(eSeedColor, false)).surface);
                        break;
                    }
                    default:
                        background = new ColorDrawable(Color.parseColor("#1F1F1F"));
                        break;
                }
                bgView.setBackground(background);
                break;
            }
        }
        
        // The tag is what removePreviewViews matches; index 0 places the view behind the card's
        // other children, and -1 by -1 makes it fill the container.
        bgView.setTag("preview");
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
        container.addView(bgView, 0, lp);

        // --- pick the icon ---
        int resId = (themeMap[theme.ordinal()] == 5) ? R.drawable.yf : R.drawable.ye;
        iconView.setImageResource(resId);

        // Only the palette preview tints the icon, with its first color
        Integer tintColor = null;
        switch (themeMap[theme.ordinal()])
        {
            case 1:
                tintColor = (Integer) palette.get(0);
                break;
            default:
                break;
        }
        if (tintColor != null) {
            iconView.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        } else {
            // Clearing matters for reused holders, which would otherwise keep the previous card's
            // tint.
            iconView.clearColorFilter();
        }

        binding.getRoot().setOnClickListener(new ClickHandler(this, 21, theme));
    }

    @Override
    public ItemHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseCardBinding binding = (BaseCardBinding) BindingInflater.inflate(
            inflater,
            R.layout.dl,
            parent,
            false
        );
        // Give the card the screen's aspect ratio
        DisplayMetrics metrics = parent.getContext().getResources().getDisplayMetrics();
        // Example: a 1080 by 2400 screen gives a ratio of about 2.222, so a card 300 px wide
        // becomes 666 px tall.
        float ratio = (float) metrics.heightPixels / metrics.widthPixels;
        // Lock the card's height to the screen aspect ratio based on its width
        int width = binding.card.getLayoutParams().width;
        
        MaterialCardView cardView = binding.card;
        android.view.ViewGroup.LayoutParams lp = cardView.getLayoutParams();
        lp.height = (int) (width * ratio);
        cardView.setLayoutParams(lp);
        
        return new PreviewViewHolder(binding);
    }

    @Override
    public void onViewRecycled(ItemHolder2 holder) {
        // Drops the background so a recycled holder does not keep its preview view, and any bitmap
        // it shows, until the next bind.
        removePreviewViews(((PreviewViewHolder) holder).binding.container);
    }

    /** Live artwork, or null for the default artwork. Updated via [setArtwork]. */
    public Bitmap artwork;

    /** Sets the artwork and refreshes the BLUR and GRADIENT_BLUR previews. */
    public void setArtwork(Bitmap art) {
        // The same reference means nothing to refresh; a different bitmap object with equal
        // content still triggers rebinds.
        if (this.artwork == art) return;
        this.artwork = art;
        List items = themes;
        int i = 0;
        for (Object obj : items) {
            int index = i + 1;
            // i only turns negative after wrapping past Integer.MAX_VALUE items.
            if (i < 0) {
                ListUtils2.throwCountOverflow();
                throw null;
            }
            NowPlayingTheme theme = (NowPlayingTheme) obj;
            if (theme == NowPlayingTheme.BLUR || theme == NowPlayingTheme.GRADIENT_BLUR) {
                // Each matching position is rebound alone with a null payload, so its full bind
                // runs again and rebuilds the background from the new artwork.
                notifyItemRangeChanged(i, 1, null);
            }
            i = index;
        }
    }

    public static void removePreviewViews(ViewGroup container) {
        int count = container.getChildCount();
        // Stops at the first tagged child, so one preview at most is removed per call; returning
        // right after removal also avoids reading indices that shifted.
        for (int i = 0; i < count; i++) {
            View child = container.getChildAt(i);
            if (child != null && CommonUtils.areEqual(child.getTag(), "preview")) {
                container.removeView(child);
                return;
            }
        }
    }
}
