/*
 * Handles the buttons of the AutoEq picker, with caseIndex choosing the action: 0 reloads the
 * catalog and resizes the sheet, 1 drops the chosen profile and falls back to the neutral preset,
 * and any other index clears the search query. Each branch reaches shared state only through the
 * fragment's view model, whose entries manager holds the profile and target flows, the settings
 * and the preferences.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.pelvefen.music.fragments.equalizer.autoeq.picker.AutoEqPickerViewModel;
import com.pelvefen.music.service.MusicService;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AutoEqClickListener implements View.OnClickListener {

    public final AutoEqPickerFragment presenter;
    public final int caseIndex;

    public AutoEqClickListener(AutoEqPickerFragment presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                AutoEqPickerFragment fragment = this.presenter;
                fragment.getViewModel().reloadCatalog();
                fragment.updateSheetHeight();
                return;
            }
            case 1: {
                AutoEqPickerFragment fragment = this.presenter;
                AutoEqPickerViewModel state = fragment.getViewModel();
                AutoEqManager manager = state.entries;

                // Clearing resets the in-memory flows first, then the stored preset and the saved
                // profile JSON; unlike picking an entry in ClickHandler4 case 0, customEnabled is
                // left as it was.
                manager.profileFlow.setValue(null);
                manager.targetFlow.setValue(EqPreset.NEUTRAL);

                AppSettings settings = (AppSettings) manager.settings;
                settings.eqPreset.writeValue("NEUTRAL");

                SharedPreferences prefs = (SharedPreferences) manager.prefsLazy.getValue();
                SharedPreferences.Editor editor = prefs.edit();
                editor.remove("profile_json");
                editor.apply();

                MusicService service = PlaybackQueueControls.service;
                if (service != null) {
                    service.persistQueue();
                }

                fragment.getViewModel().reloadCatalog();
                fragment.updateSheetHeight();
                return;
            }
            default: {
                AutoEqPickerFragment fragment = this.presenter;
                AutoEqPickerViewModel state = fragment.getViewModel();
                MutableStateFlow draftState = state.queryState;

                // getClass() throws NullPointerException if the flow is null, before any value is
                // set.
                draftState.getClass();
                String empty = "";
                draftState.setValue(empty);
            }
        }
    }
}
