/*
 * Holds one preference row of the search list: its child views are looked up once by id from the
 * row view, and the lifecycle owner, icon provider and click handler are kept as given. Both
 * RowTextBinder instances created here write into trailingValue, one a plain string and one an
 * integer formatted through the current entry.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvefen.music.R;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;

/* ViewHolder for a preference row: icon, title, optional trailing value/chevron. */

public final class PreferenceViewHolder extends ItemHolder2 {
    /**
     * The only non-final field; valueBinder reads it when a result arrives and writes nothing
     * while it is null.
     */
    public SettingEntry entry;
    public final LifecycleOwner lifecycleOwner;
    public final SectionIconProvider iconProvider;
    public final Function1 clickHandler;
    public final ImageView icon;
    public final TextView title;
    public final TextView breadcrumb;
    public final TextView trailingValue;
    public final ImageView trailingChevron;
    public final RowTextBinder titleBinder;
    public final RowTextBinder valueBinder;

    public PreferenceViewHolder(View view, LifecycleOwner lifecycleOwner, SectionIconProvider sectionIconProvider, SettingsSearchHandler settingsSearchHandler) {
        super(view);
        this.lifecycleOwner = lifecycleOwner;
        this.iconProvider = sectionIconProvider;
        this.clickHandler = settingsSearchHandler;
        this.icon = (ImageView) view.findViewById(R.id.icon);
        this.title = (TextView) view.findViewById(R.id.title);
        this.breadcrumb = (TextView) view.findViewById(R.id.breadcrumb);
        this.trailingValue = (TextView) view.findViewById(R.id.trailing_value);
        this.trailingChevron = (ImageView) view.findViewById(R.id.trailing_chevron);
        // Kind 0 sets the string it receives as trailingValue's text, not title's.
        this.titleBinder = new RowTextBinder(this, 0);
        // Kind 1 formats an Integer through entry before writing it.
        this.valueBinder = new RowTextBinder(this, 1);
    }
}
