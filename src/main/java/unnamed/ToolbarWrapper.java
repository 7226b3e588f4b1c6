/*
 * Wraps a Toolbar and keeps its own copies of the title, subtitle, logo, icon, navigation icon and
 * custom view. The constructor reads them and other theme attributes once, then calls
 * setDisplayOptions. setDisplayOptions compares the new flags with the old ones and pushes only
 * the changed pieces to the toolbar. updateLogo and updateNavContentDescription read the current
 * flags, so they must run after flags is assigned.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.pelvefen.music.R;

public final class ToolbarWrapper implements MarkerInterface4 {
    public final Toolbar toolbar;
    public final Drawable defaultNavigationIcon;
    public int flags;
    public View customView;
    public CharSequence title;
    public CharSequence subtitle;
    public boolean titleSet;
    public Drawable logo;
    public Drawable icon;
    public Drawable navigationIcon;
    public Window.Callback windowCallback;
    public int navContentDescriptionRes = 0;
    public CharSequence navContentDescription;
    public boolean menuPrepared;
    public ToolbarMenuPresenter menuPresenter;

    public ToolbarWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.subtitle = toolbar.getSubtitle();
        // A title already on the toolbar counts as set before any theme attribute is read.
        this.titleSet = this.title != null;
        this.navigationIcon = toolbar.getNavigationIcon();
        SheetInsetsHolder styledAttrs = SheetInsetsHolder.obtainStyledAttributes(
                toolbar.getContext(),
                null,
                DrawableAttrs.ATTRS,
                R.attr.i
        );
        TypedArray typedArray = (TypedArray) styledAttrs.value;
        // Kept as the fallback whenever the navigation icon is shown but none of its own is set.
        defaultNavigationIcon = styledAttrs.getDrawable(15);

        CharSequence charSequence = typedArray.getText(27);
        // flags is still 0 at this point, so the title is only stored here; the call to
        // setDisplayOptions below pushes it to the toolbar when bit 8 is on.
        if (!TextUtils.isEmpty(charSequence)) {
            titleSet = true;
            title = charSequence;
            if ((flags & 8) != 0) {
                toolbar.setTitle(charSequence);
                if (titleSet) {
                    pu7a7.a̋(toolbar.getRootView(), charSequence);
                }
            }
        }

        charSequence = typedArray.getText(25);
        if (!TextUtils.isEmpty(charSequence)) {
            subtitle = charSequence;
            if ((flags & 8) != 0) {
                toolbar.setSubtitle(charSequence);
            }
        }

        Drawable drawable;

        drawable = styledAttrs.getDrawable(20);
        if (drawable != null) {
            logo = drawable;
            // With flags still 0, updateLogo clears the toolbar logo; setDisplayOptions restores
            // it when bit 2 is set.
            updateLogo();
        }

        drawable = styledAttrs.getDrawable(17);
        if (drawable != null) {
            icon = drawable;
            updateLogo();
        }
        // The theme's icon is used only when the toolbar had none. It is cleared on the toolbar
        // for now, because flags is 0, and set again if bit 4 is on.
        if (navigationIcon == null && defaultNavigationIcon != null) {
            navigationIcon = defaultNavigationIcon;
            if ((flags & 4) != 0) {
                toolbar.setNavigationIcon(defaultNavigationIcon);
            } else {
                toolbar.setNavigationIcon(null);
            }
        }
        // Since flags was 0, every set bit counts as changed, so each enabled part is applied
        // here.
        setDisplayOptions(typedArray.getInt(10, 0));
        int resourceId = typedArray.getResourceId(9, 0);
        if (resourceId != 0) {
            View inflate = LayoutInflater.from(toolbar.getContext()).inflate(resourceId, toolbar, false);
            // The view is added here only when bit 0x10 is already set. Otherwise
            // setDisplayOptions(flags | 0x10) sees the bit change and adds it, so the view is
            // never added twice.
            if (customView != null && (flags & 0x10) != 0) {
                toolbar.removeView(customView);
            }
            customView = inflate;
            if (inflate != null && (flags & 0x10) != 0) {
                toolbar.addView(inflate);
            }
            setDisplayOptions(flags | 0x10);
        }

        int layoutDimension = typedArray.getLayoutDimension(13, 0);
        // Only a positive pixel height overrides the layout params; zero, the default, and
        // negative values are ignored.
        if (layoutDimension > 0) {
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.height = layoutDimension;
            toolbar.setLayoutParams(layoutParams);
        }

        int dimensionPixelOffset = typedArray.getDimensionPixelOffset(7, -1);
        int dimensionPixelOffset2 = typedArray.getDimensionPixelOffset(3, -1);
        // -1 marks an unset inset. If either side is given, the other is treated as 0; e.g. start
        // 16 with end unset gives (16, 0).
        if (dimensionPixelOffset >= 0 || dimensionPixelOffset2 >= 0) {
            int insetStart = Math.max(dimensionPixelOffset, 0);
            int insetEnd = Math.max(dimensionPixelOffset2, 0);
            toolbar.ā();
            toolbar.a̖.à(insetStart, insetEnd);
        }

        resourceId = typedArray.getResourceId(28, 0);
        // The id is saved on the toolbar and, when the view in that field already exists, applied
        // to it at once.
        if (resourceId != 0) {
            Context context = toolbar.getContext();
            toolbar.a̎ = resourceId;
            AppCompatTextView appCompatTextView = toolbar.ā;
            if (appCompatTextView != null) {
                appCompatTextView.setTextAppearance(context, resourceId);
            }
        }

        resourceId = typedArray.getResourceId(26, 0);
        if (resourceId != 0) {
            Context context2 = toolbar.getContext();
            toolbar.ȁ = resourceId;
            TextView textView = toolbar.a̅;
            if (textView != null) {
                textView.setTextAppearance(context2, resourceId);
            }
        }

        resourceId = typedArray.getResourceId(22, 0);
        if (resourceId != 0) {
            toolbar.setPopupTheme(resourceId);
        }

        // No attribute reads follow this line, so the styled attributes can be recycled here.
        styledAttrs.recycle();

        // The string resource becomes the navigation description only when the toolbar has no
        // description of its own.
        if (R.string.c != navContentDescriptionRes) {
            navContentDescriptionRes = R.string.c;
            if (TextUtils.isEmpty(toolbar.getNavigationContentDescription())) {
                navContentDescription = navContentDescriptionRes != 0 ? toolbar.getContext().getString(navContentDescriptionRes) : null;
                updateNavContentDescription();
            }
        }
        // Re-read so the field holds whatever the toolbar now reports.
        navContentDescription = toolbar.getNavigationContentDescription();

        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    // Applies the changed bits: 4 navigation icon, 1 and 2 logo, 8 title and subtitle, 0x10 custom view.
    public void setDisplayOptions(int i) {
        // XOR yields the bits that differ. E.g. flags 12 and i 20 give changed 24: bit 8 goes off,
        // which clears the title and subtitle, and bit 0x10 comes on, which adds the custom view.
        int changed = flags ^ i;
        // Assigned before the helpers run, because updateLogo and updateNavContentDescription read
        // flags.
        flags = i;
        if (changed != 0) {
            Toolbar toolbar = this.toolbar;
            if ((changed & 4) != 0) {
                if ((i & 4) != 0) {
                    updateNavContentDescription();
                }
                if ((flags & 4) != 0) {
                    Drawable drawable = navigationIcon != null ? navigationIcon : defaultNavigationIcon;
                    toolbar.setNavigationIcon(drawable);
                } else {
                    toolbar.setNavigationIcon(null);
                }
            }
            if ((changed & 3) != 0) {
                updateLogo();
            }
            if ((changed & 8) != 0) {
                if ((i & 8) != 0) {
                    toolbar.setTitle(title);
                    toolbar.setSubtitle(subtitle);
                } else {
                    toolbar.setTitle(null);
                    toolbar.setSubtitle(null);
                }
            }
            if ((changed & 0x10) != 0) {
                View view = customView;
                if (view != null) {
                    if ((i & 0x10) != 0) {
                        toolbar.addView(view);
                    } else {
                        toolbar.removeView(view);
                    }
                }
            }
        }
    }

    public final void updateNavContentDescription() {
        // Without bit 4 nothing is set. Empty text falls back to the string resource id.
        if ((flags & 4) != 0) {
            if (TextUtils.isEmpty(navContentDescription)) {
                toolbar.setNavigationContentDescription(navContentDescriptionRes);
            } else {
                toolbar.setNavigationContentDescription(navContentDescription);
            }
        }
    }

    public final void updateLogo() {
        Drawable drawable = null;
        // Bit 2 is needed for any logo. Bit 1 prefers logo over icon; e.g. flags 3 with no logo
        // shows icon, and flags 1 shows nothing.
        if ((flags & 2) != 0) {
            if ((flags & 1) != 0) {
                drawable = logo != null ? logo : icon;
            } else {
                drawable = icon;
            }
        }
        toolbar.setLogo(drawable);
    }
}
