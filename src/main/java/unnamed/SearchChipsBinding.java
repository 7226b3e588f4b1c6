/*
 * Base data binding for the search chip row. It exposes the ChipGroup and the LinearLayout that
 * contains it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.chip.ChipGroup;

public abstract class SearchChipsBinding extends AnimationTarget {
  public final ChipGroup chipGroup;

  public final LinearLayout layout;

  public SearchChipsBinding(BindingComponent bindingComponent, View root,
      ChipGroup chipGroup, LinearLayout layout) {
    super(bindingComponent, root, 0);
    this.chipGroup = chipGroup;
    this.layout = layout;
  }
}
