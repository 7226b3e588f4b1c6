/*
 * One callback class that serves three roles, as an Action3, an activity-result callback and a
 * text-layout callback, and picks its behaviour from caseIndex. The caller must pair each index
 * with a target of the matching type, because each branch casts target without checking. Activity
 * results go through onActivityResult into handle, while perform runs the Action3 branches.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class DispatchingCallback implements Action3, ActivityResultCallback, TextLayoutCallback {
    public final int caseIndex;
    public final Object target;

    public DispatchingCallback(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Index 2 expects target to be a SettingsFragment and obj a Uri; every other index expects a
     * LyricsFilePicker and an ActivityResult.
     */
    public final void handle(Object obj) {
        int i = caseIndex;
        switch (i) {
            case 2:
                SettingsFragment fragment = (SettingsFragment) target;
                Uri uri = (Uri) obj;
                // A null Uri leaves both the stored setting and the granted permissions unchanged.
                if (uri != null) {
                    String settings = ((AppSettings) AppUtils.getSettings()).getStoredUri();
                    // "Not set" is the stored value that means no earlier URI, so there is no
                    // permission to release.
                    if (!settings.equals("Not set")) {
                        // Flag 3 combines the read and write URI grant flags. The old grant is
                        // released before the new one is taken, so only the current location keeps
                        // a persisted permission.
                        fragment.requireActivity().getContentResolver().releasePersistableUriPermission(Uri.parse(settings), 3);
                    }
                    fragment.requireActivity().getContentResolver().takePersistableUriPermission(uri, 3);
                    AppSettings settings2 = (AppSettings) AppUtils.getSettings();
                    String uri2 = uri.toString();
                    // The setting is written only after the permission is taken, so if taking it
                    // throws, the previous value stays stored.
                    settings2.storedUriPreference.writeValue(uri2);
                    return;
                }
                return;
            default:
                LyricsFilePicker filePicker = (LyricsFilePicker) target;
                // Any result other than RESULT_OK, such as a cancelled activity, skips the save.
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    filePicker.saveLyrics();
                    return;
                }
                return;
        }
    }

    /**
     * Index 0 opens the playing queue of a DelayedMessageCard's host. Any other index treats target as
     * PlaybackSettingsFragment.
     */
    public final void perform() {
        switch (caseIndex) {
            case 0:
                ((DelayedMessageCard) target).host.navigateToPlayingQueue(false);
                return;
            default:
                PlaybackSettingsFragment settingsFragment = (PlaybackSettingsFragment) target;
                // Large screens refresh the fragment's layout in place; other screens attach the
                // controller that MathUtils2 returns for the fragment.
                if (DensityUtils.isLargeScreen()) {
                    settingsFragment.refreshLayout();
                    return;
                }
                MathUtils2.controllerFor(settingsFragment).attach();
                return;
        }
    }

    /**
     * Every activity result is forwarded to handle, which decides by caseIndex alone.
     */
    @Override
    public final void onActivityResult(Object result) {
        handle(result);
    }
}
