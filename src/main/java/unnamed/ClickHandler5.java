/*
 * One click listener that serves several screens, chosen by mode: 0 flips a changelog dialog's
 * expanded flag and rotates an arrow, 1 toggles an entry key in the dialog's expanded set, 2
 * starts or toggles a playlist selection, 3 passes a playlist item to a callback, and any other
 * mode posts an option result and dismisses a sheet. Each mode casts the untyped fields to its own
 * types, so the constructor arguments must match the mode.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.pelvefen.music.dialogs.bottomsheet.changelog.ChangelogDialog;
import com.pelvefen.music.dialogs.bottomsheet.changelog.ChangelogEntry;

import java.util.Set;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ClickHandler5 implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object arg, value;

    /**
     * onClick reads the arg parameter back as its local value and the value parameter as its local
     * arg, so callers pass them in that crossed order for each mode.
     */
    public ClickHandler5(Object owner, Object arg, Object value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.arg = arg;
        this.value = value;
    }

    /**
     * Fixes mode 1 and stores the entry in value and the holder in arg, so the swap in onClick
     * hands them back as entry and holder.
     */
    public ClickHandler5(ChangelogDialog owner, ChangelogEntry arg, ChangelogItemHolder value) {
        this.mode = 1;
        this.owner = owner;
        this.value = arg;
        this.arg = value;
    }

    @Override
    public final void onClick(View v) {
        // The locals swap the fields: local arg comes from the value field and local value from
        // the arg field.
        Object arg = this.value;
        Object value = this.arg;
        Object owner = this.owner;

        switch (this.mode) {
            case 0: {
                ChangelogDialog dialog = (ChangelogDialog) owner;
                ChangelogItemHolder holder = (ChangelogItemHolder) value;
                ChangelogEntry entry = (ChangelogEntry) arg;
                // A single flag on the dialog, shared by every item, is flipped before this holder
                // is refreshed.
                boolean oldExpanded = dialog.expanded;
                dialog.expanded = !oldExpanded;
                dialog.updateItem(holder, entry, true);
                ImageView arrow = (ImageView) holder.tertiary;
                // Expanding turns the arrow to 180 degrees and collapsing returns it to 0;
                // starting from the current rotation lets a click during a running animation
                // continue from where it is.
                float targetRotation = oldExpanded ? 0.0F : 180.0F;

                ObjectAnimator animator =
                        ObjectAnimator.ofFloat(arrow, View.ROTATION, arrow.getRotation(), targetRotation);
                animator.setDuration(200L);
                animator.setInterpolator(Interpolators.DEFAULT_INTERPOLATOR);
                animator.start();
                break;
            }
            case 1: {
                ChangelogDialog dialog = (ChangelogDialog) owner;
                ChangelogEntry entry = (ChangelogEntry) arg;
                ChangelogItemHolder holder = (ChangelogItemHolder) value;
                LinkedHashSet expandedKeys = dialog.expandedKeys;
                String key = entry.key;
                // Expansion is tracked per entry key in a set, so a key is added when absent and
                // removed when present, never held twice.
                boolean isExpanded = expandedKeys.contains(key);
                boolean expanded = !isExpanded;

                if (!isExpanded) {
                    expandedKeys.add(key);
                } else {
                    expandedKeys.remove(key);
                }

                dialog.updateSelection(holder, entry, expanded, true);
                break;
            }
            case 2: {
                PlaylistAdapter adapter = (PlaylistAdapter) owner;
                ItemHolder2 holder = (ItemHolder2) value;
                SelectionTracker controller;

                Set selectedItems = adapter.getSelection();
                // True when nothing is selected: then the click is passed on with the item list
                // and its adjusted position; otherwise it toggles arg in the selection.
                boolean isSelected = selectedItems.isEmpty();
                controller = adapter.viewModel;

                ArrayList list = adapter.items;

                if (isSelected) {
                    int position = holder.getBindingAdapterPosition();

                    // Position minus header count is the index into items; with one header,
                    // position 0 gives -1 and the click is ignored, as is an index at or past the
                    // list size.
                    if (position - adapter.getHeaderCount() < 0 ||
                            position - adapter.getHeaderCount() >= list.size()) {
                        break;
                    }

                    controller.onSelectionChanged(
                            list,
                            holder.getBindingAdapterPosition() - adapter.getHeaderCount(),
                            holder
                    );

                } else if (controller.isSelectable(holder, arg)) {

                    // Passes true when arg is not yet selected and false when it is, so each click
                    // flips its membership.
                    controller.updateSelection(
                            arg,
                                    !adapter.getSelection().contains(arg)
                    );
                }
                break;
            }
            case 3: {
                RecyclerViewHolder holder = (RecyclerViewHolder) owner;
                PlaylistAdapter adapter = (PlaylistAdapter) value;
                UnaryFunction listener = (UnaryFunction) arg;
                int position = holder.getBindingAdapterPosition();

                // Same index guard as mode 2: header rows and positions past the item list invoke
                // nothing.
                if (position - adapter.getHeaderCount() < 0) return;

                if (position - adapter.getHeaderCount() >= adapter.items.size()) return;

                listener.invoke(adapter.items.get(position - adapter.getHeaderCount()));
                break;
            }
            default: {
                // Runs for every mode other than 0 to 3; an empty resultKey skips posting a result
                // but the sheet is still dismissed.
                String resultKey = (String) owner;
                OptionSheetFragment fragment = (OptionSheetFragment) value;
                LabeledOption2 option = (LabeledOption2) arg;
                if (resultKey.length() > 0) {
                    // The result bundle carries the chosen option's key under "option_key".
                    Bundle result = androidx.core.os.BundleKt.bundleOf(
                            new kotlin.Pair[]{new kotlin.Pair("option_key", option.key)}
                    );
                    fragment.getParentFragmentManager().setFragmentResult(resultKey, result);
                }
                fragment.dismiss();
                break;

            }
        }
    }
}
