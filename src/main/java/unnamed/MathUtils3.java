package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Calendar;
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

    /** Whether the two times fall on the same calendar day in the device's time zone. */
    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
