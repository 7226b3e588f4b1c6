/*
 * Click listener shared by two buttons of HomeCategoryDialog, chosen by kind: 0 only dismisses,
 * and any other value saves the dialog's shown songs to the home category preference and
 * dismisses. An empty list shows a toast and keeps the dialog open instead.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.view.View;
import android.widget.Toast;

import com.pelvefen.music.R;
import com.pelvefen.music.dialogs.homecategory.HomeCategoryDialog;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class HomeCategoryClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeCategoryDialog dialog;

    public HomeCategoryClickListener(HomeCategoryDialog homeCategoryDialog, int i) {
        this.kind = i;
        this.dialog = homeCategoryDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                // toList takes a snapshot, so the stored value does not change if the adapter's
                // list changes later.
                List listToList = CollectionsKt.toList(this.dialog.shownAdapter.songs);
                if (listToList.isEmpty()) {
                    // Duration 0 is Toast.LENGTH_SHORT. Returning here without dismissing lets the
                    // user fix the selection.
                    Toast.makeText(this.dialog.requireContext(), R.string.zh, 0).show();
                } else {
                    HomeCategoryPreference homeCategoryPreference = ((AppSettings) AppSettings.Companion.getInstance(this.dialog.requireContext())).homeCategoryPreference;
                    KProperty settingsProperty = AppSettings.PROPERTIES[51];
                    homeCategoryPreference.writeValue(listToList);
                    this.dialog.dismiss();
                }
                break;
        }
    }
}
