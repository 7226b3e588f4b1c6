package unnamed;

import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;

import com.pelvefen.music.activities.base.MusicServiceViewModel;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Reflection;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.core.app.ActivityCompat;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.widget.Toast;
import com.google.android.material.snackbar.Snackbar;

// Base activity that checks and requests the app's permissions and holds the music service view model
public abstract class HostActivity extends AppCompatActivity {

    /**
     * Last known permission state; onResume compares the live state against it and reports only
     * changes.
     */
    public boolean permissionsGranted;

    public final String[] requiredPermissions = Permissions.getPermissionNames();
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MusicServiceViewModel.class),
            new StoreProviderSupplier(this, 1), new StoreProviderSupplier(this, 0),
            new StoreProviderSupplier(this, 2));
    public Job cancelHandle;
    /** The player's event bus, set by the activity's injection; ServiceEventCollector.kt reads it. */
    public ChannelHolder playerEventBus;
    /** The app-wide library reload signal (App's); ServiceEventCollector.kt collects it while started. */
    public final GlobalNotifier getGlobalNotifier() {
        return com.pelvefen.music.App.instance.getGlobalNotifier();
    }
    // Their types were lost and nothing reads these fields.
    public Object hostBinding;
    public Object hostViewState;


    public void onPermissionsChanged(final boolean granted) {
    }

    public final MusicServiceViewModel musicServiceViewModel() {
        return (MusicServiceViewModel) viewModel.getValue();
    }

    /**
     * The library reload signal (Unit, GlobalNotifier's) reloads the library; observers of the
     * playback state run again with the state they hold.
     */
    public final void refreshSignal(final Object signal) {
        if (signal == Unit.INSTANCE) {
            com.pelvefen.music.App.instance.musicRepository.reload(false);
        }
        final WrappedObjectError state = musicServiceViewModel().playbackState;
        state.setValue(state.getValue());
    }

    public final void handlePlaybackState(final PlaybackStateEvent event) {
        musicServiceViewModel().playbackState.setValue(event.state);
    }

    /** Applies an event's update to the view model the player screens observe. */
    public final void deliverUpdate(final Object event, final Function1<? super MusicServiceViewModel, Unit> update) {
        update.invoke(musicServiceViewModel());
    }

    /** The current song is set again so the screens rebind its favourite icon. */
    public final void updateFavoriteIcon() {
        final WrappedObjectError song = musicServiceViewModel().progress;
        song.setValue(song.getValue());
    }

    /**
     * The library reloaded or was rescanned (MusicViewFragment observes both triggers), so the
     * favourite icon is rebound from the current song.
     */
    public final void updateFavoriteState(final Object changed) {
        updateFavoriteIcon();
    }

    public final void handlePlaybackError(final PlaybackErrorEvent event) {
        Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show();
    }

    public final void handleMetadata(final MetadataEvent event) {
        musicServiceViewModel().progress.setValue(event.song);
    }

    abstract public Snackbar presentMessage(final ToastMessage messageItem);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        initialize(savedInstanceState);
        CoroutineUtils.launch(BindingAdapters.lifecycleScope(this), null, null,
                new ServiceEventCollector(this, null, 1), 3);
        PlaybackQueueControls.connectedState.observe(this, new DelegatingWrapper(new SwitchedActionFunction(0,
                this), 0));
    }

    @Override
    public void onDestroy() {
        // The job is cancelled before super.onDestroy and the field is cleared so the activity no
        // longer holds it.
        final Job cancelHandle = this.cancelHandle;
        if (cancelHandle != null) {
            cancelHandle.cancel(null);
        }
        this.cancelHandle = null;
        super.onDestroy();
    }

    /**
     * True only if every required permission is granted; an empty list counts as granted.
     */
    public final boolean arePermissionsGranted() {
        final String[] permissions = requiredPermissions;
        boolean anyDenied = false;
        for (String element : permissions) {
            final boolean denied = checkSelfPermission(element) != PackageManager.PERMISSION_GRANTED;
            if (denied) {
                anyDenied = true;
                break;
            }
        }
        return !anyDenied;
    }

    @Override
    public final void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!this.arePermissionsGranted()) {
            // Request code 100 must match the code checked in onRequestPermissionsResult.
            this.requestPermissions(this.requiredPermissions, 100);
        }
    }

    /**
     * Calls super.onCreate, so onCreate must run this before launching its collectors. Reads the
     * permission state here so onResume reports only later changes.
     */
    public final void initialize(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The volume keys adjust music volume.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.permissionsGranted = this.arePermissionsGranted();
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                                 final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored.
        if (requestCode != 100) return;
        for (int index = 0; index < grantResults.length; index++) {
            final int value = grantResults[index];
            if (value != PackageManager.PERMISSION_GRANTED) {
                // The rationale is asked for the permission that was denied.
                final boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this,
                        permissions[index]);
                if (shouldShowRationale) {
                    this.presentMessage(new ResourceItem(new PermissionRequestAction(this, 0)));
                    for (Object element : Permissions.permissions) {
                        if (((Permission) element).mandatory && ((Permission) element).permission.equals(permissions[index])) return;
                    }
                } else {
                    final String permissionId = permissions[index];
                    // Finds the denied permission's entry; a permission missing from the list
                    // throws NoSuchElementException.
                    final Iterator iterator = Permissions.permissions.iterator();
                    Permission entry;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        entry = (Permission) iterator.next();
                    } while (!Intrinsics.areEqual(entry.permission, permissionId));
                    // A denied mandatory permission, with a rationale or not, returns early;
                    // otherwise the loop ends with the state set to granted.
                    if (entry.mandatory) {
                        this.presentMessage(new ResourceItem(new PermissionRequestAction(this, 1), (byte) 0));
                        return;
                    }
                }
            }
        }
        this.permissionsGranted = true;
        this.onPermissionsChanged(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        final boolean currentlyGranted = this.arePermissionsGranted();
        // Picks up permissions changed in system settings while the activity was paused.
        if (currentlyGranted != this.permissionsGranted) {
            this.permissionsGranted = currentlyGranted;
            this.onPermissionsChanged(this.permissionsGranted);
        }
    }
}
