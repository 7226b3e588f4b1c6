/*
 * Opens one of several named SharedPreferences files, chosen by kind, and moves a fixed set of
 * keys from the main preferences into it before returning it. Kind 0 handles the song duration
 * flag inline. Kinds 1 to 3 and every other value pass their key lists to settings.moveKeys
 * instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public final class PrefsMigrator implements Action {
    public final int kind;
    public final Context context;
    public final AppSettings settings;

    public PrefsMigrator(Context context, AppSettings settings, int kind) {
        this.kind = kind;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("billing_state", 0);
                // Move the song duration flag out of the main preferences once
                if (settings.getPreferences().contains("pref_show_song_duration")
                        && !prefs.contains("pref_show_song_duration")) {
                    // The value is copied and applied to the new file before the old key is
                    // removed. The false fallback only matters if the key disappears between the
                    // contains check and this read.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("pref_show_song_duration",
                            settings.getPreferences().getBoolean("pref_show_song_duration", false));
                    editor.apply();
                    SharedPreferences.Editor oldEditor = settings.getPreferences().edit();
                    oldEditor.remove("pref_show_song_duration");
                    oldEditor.apply();
                }
                return prefs;
            }
            case 1: {
                SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("device_state", 0);
                List keys = ListUtils2.listOf(new String[]{"saf_sdcard_uri", "backup_uri", "folder_browser_initial_dir", "playlist_save_path", "pref_periodic_backup_enabled", "pref_periodic_backup_frequency"});
                // The remaining cases follow the same pattern as this one, each with its own file
                // name and key list.
                settings.moveKeys(prefs, keys);
                return prefs;
            }
            case 2: {
                SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("playback_runtime_state", 0);
                List keys = ListUtils2.listOf(new String[]{"POSITION", "POSITION_IN_TRACK", "playing_queue", "original_playing_queue"});
                settings.moveKeys(prefs, keys);
                return prefs;
            }
            case 3: {
                SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("app_review_state", 0);
                List keys = ListUtils2.listOf(new String[]{"pref_num_app_launches", "pref_last_app_review_prompt_time"});
                settings.moveKeys(prefs, keys);
                return prefs;
            }
            default: {
                // Any kind other than 0 to 3 selects the app update file.
                SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("app_update_state", 0);
                List keys = ListUtils2.listOf(new String[]{"pref_last_app_update_prompt_time", "pref_last_app_update_prompt_version"});
                settings.moveKeys(prefs, keys);
                return prefs;
            }
        }
    }
}
