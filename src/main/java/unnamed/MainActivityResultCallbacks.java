package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.NavController;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.activities.main.MainActivityViewModel;

import java.util.HashMap;
import java.util.List;

/**
 * Activity results: kind 0 is a folder picked for a scan, kind 1 the folder playlists are saved
 * into (playlist_save_path), and others a URI for the item being edited. A null URI (picker cancelled) does nothing.
 * onFragmentResult handles the report dialog whatever the kind.
 */
public final class MainActivityResultCallbacks implements ActivityResultCallback<Object>, FragmentResultListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityResultCallbacks(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        int kind = this.kind;
        MainActivity activity = this.activity;
        Uri uri = (Uri) result;
        switch (kind) {
            case 0:
                {
                    if (uri != null) {
                        MainNavigation navigation = activity.getNavigationHelper();
                        DocumentNode document = DocumentNode.fromTreeUri(activity, uri);
                        String path = DocumentPaths.getPath(document, activity);
                        NavController controller = navigation.navController;
                        HashMap map = new HashMap<>();
                        // A folder with no resolvable path throws here instead of navigating.
                        if (path == null) {
                            throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
                        }
                        map.put("path", path);
                        Bundle bundle = new Bundle();
                        if (map.containsKey("path")) {
                            bundle.putString("path", (String) map.get("path"));
                        }
                        controller.navigate(R.id.action_to_ScanDialog, bundle, null);
                    }
                    return;
                }
            case 1:
                {
                    if (uri != null) {
                        // An empty path means no folder is saved yet. The previous grant is released
                        // before the new one is taken, so persisted grants do not pile up; flags 3
                        // mean read and write.
                        if (!((String) ((AppSettings) activity.getSettings()).playlistSavePath.getCurrentValue()).isEmpty()) {
                            try {
                                activity.getContentResolver()
                                        .releasePersistableUriPermission(
                                                Uri.parse(((String) ((AppSettings) activity.getSettings()).playlistSavePath.getCurrentValue())), 3);
                            } catch (SecurityException e) {
                                // the old grant may already be gone
                            }
                        }
                        // The grant is taken before the URI is saved.
                        activity.getContentResolver().takePersistableUriPermission(uri, 3);
                        AppSettings settings = activity.getSettings();
                        String value = uri.toString();
                        PrimitivePreference preference = ((AppSettings) settings).playlistSavePath;
                        preference.writeValue(value);
                        MainActivityViewModel model = activity.getViewModel();
                        List songs = model.pendingPlaylists;
                        // The playlists waiting for this folder are saved now. The state is set to
                        // loading before the task is queued, so observers see it first.
                        if (songs != null) {
                            BatchContext repository = model.scope;
                            PlaylistsBatch scan = new PlaylistsBatch(songs, uri);
                            repository.results.setValue(LoadingState2.INSTANCE);
                            AppExecutors.INSTANCE.execute(new SwitchTask(scan, 24, repository));
                        }
                    }
                    return;
                }
            default:
                {
                    if (uri != null) {
                        MainActivityViewModel model = activity.getViewModel();
                        Integer itemId = model.editedItemId;
                        // With no item being edited, the URI is dropped. The id is posted as a
                        // string.
                        if (itemId != null) {
                            model.uriEvents.send(new ItemUriRequest(String.valueOf(itemId), uri));
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        String button = result.getString("button");
        if (button != null) {
            MainActivity activity = this.activity;
            // Any other button value is ignored.
            if (button.equals("negative")) {
                activity.getReportDialogHelper().decline();
            } else if (button.equals("positive")) {
                activity.getReportDialogHelper().confirm();
            }
        }
    }
}
