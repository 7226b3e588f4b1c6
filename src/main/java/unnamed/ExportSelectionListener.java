/*
 * Runs when the export dialog's button is pressed: keeps the backup sections whose checkbox is
 * ticked and, if any remain, shows an indefinite snackbar and launches a SaveTagsAction in the
 * view lifecycle scope with that snackbar, the fragment, the target URI and the chosen sections.
 * items and checked are parallel by index, and checked is read at click time, so any changes made
 * to the array before the click are seen.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.material.snackbar.Snackbar;

import com.pelvefen.music.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ExportSelectionListener implements DialogInterface.OnClickListener {

    public final ArrayList items;

    public final BackupSettingsFragment fragment;
    public final Uri uri;

    public final boolean[] checked;

    public ExportSelectionListener(ArrayList arrayList, BackupSettingsFragment fragment, Uri uri, boolean[] checked) {
        this.items = arrayList;
        this.fragment = fragment;
        this.uri = uri;
        this.checked = checked;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int ignored = BackupSettingsFragment.DEFAULT_INDEX;
        ArrayList destination = new ArrayList();
        final ArrayList items = this.items;
        int index = 0;
        Object item;

        // Keep only the sections whose checkbox is ticked
        for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
            item = iterator.next();
            int newTotal = index + 1;
            // Guards the int counter against wrapping negative on an extremely long list.
            if (index < 0) {
                ListUtils2.throwIndexOverflow();
                throw null;
            }
            BackupSection section = (BackupSection) item;
            // E.g. items [A, B, C] with checked [true, false, true] keeps [A, C]; checked must be
            // at least as long as items.
            if (checked[index]) {
                destination.add(section);
            }

            index = newTotal;
        }

        Collection selectedSections = ListUtils.toList(destination);

        if (selectedSections.isEmpty()) {
            return; // No sections selected
        }

        BackupSettingsFragment fragment = this.fragment;
        Snackbar presenter = fragment.showIndefiniteMessage(R.string.tz);
        // If no snackbar is returned, nothing is launched.
        if (presenter != null) {
            ParcelWriter.launch(
                    BindingAdapters.getLifecycleScope(fragment.getViewLifecycleOwner()),
                    null, null, new SaveTagsAction(presenter, fragment, uri, selectedSections, null, 6), 3);
        }
    }
}
