/*
 * Fills a disc separator row with a formatted disc number and a pluralised count, both read from
 * the section's data.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.pelvefen.music.R;
import com.pelvefen.music.models.DetailSection;

import java.util.ArrayList;
import java.util.List;

public final class DiscSeparatorBinder implements SectionBinder {
  public final List items;

  public final void bindDiscSeparator(DetailSection.DiscSeparator disc, View view) {
    Resources resources = view.getResources();
    view.<TextView>findViewById(R.id.disc_number).setText
        (resources.getString(R.string.fj, disc.getDiscNo()));
    // The count is passed twice: once to pick the plural form and once as the format argument.
    view.<TextView>findViewById(R.id.count).setText
        (resources.getQuantityString(R.plurals.z, disc.getCount(), disc.getCount()));
  }

  public DiscSeparatorBinder(ArrayList items) {
    this.items = items;
  }
}
