package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/** Opens the menu's delete-from-device confirmation. */
public final class MathUtils3 {
    private MathUtils3() {
    }

    /**
     * Shows DeleteSongsDialogFragment for songs; the list reaches it through TransientListStore
     * under the "songsKey" argument, as the dialog reads it.
     */
    public static void deleteFromDevice(FragmentActivity host, List songs) {
        DeleteSongsDialogFragment dialog = new DeleteSongsDialogFragment();
        Bundle args = new Bundle();
        args.putString("songsKey", TransientListStore.stashList(new ArrayList(songs)));
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "delete_songs");
    }
}
