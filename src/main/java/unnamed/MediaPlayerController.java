/*
 * Keeps one active PlaybackController3 and starts or stops it with the lifecycle it observes. On
 * the first start it picks a PendingStateUpdate when the media session reports a session, and a
 * VolumeReceiver otherwise. Session events from mediaSession then swap the controller through
 * switchPlayback, which stops the old one before starting the new one. The constructor requests
 * the session through a Task with success and failure listeners; if making that request throws,
 * mediaSession is left null and the VolumeReceiver path is used.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class MediaPlayerController implements DefaultLifecycleObserver, EventCallbacks {

    /**
     * Null until onStart or an event picks a controller; afterwards it is replaced only through
     * switchPlayback or onStart.
     */
    public PlaybackController3 currentPlayback;
    public final Context mContext;

    /**
     * Set to null when requesting the session throws; while it is null, onStart chooses a
     * VolumeReceiver and no listener is registered.
     */
    public DropDownHandler mediaSession;

    public final WrappedObjectError observers;
    /**
     * True between onStart and onStop.
     */
    public boolean started;

    public final void switchPlayback(PlaybackController3 playback) {
        PlaybackController3 playbackController3 = this.currentPlayback;
        if (playbackController3 != null) {
            // Stopping first keeps two controllers from being started at the same time.
            playbackController3.stop();
        }
        this.currentPlayback = playback;
        playback.start();
    }

    @Override // unnamed.EventCallbacks
    public final void onItemInserted(SearchState2 event, int reason) {
    }

    @Override // unnamed.EventCallbacks
    public final void onItemRemoved(SearchState2 event, int reason) {
        // This event always drops to a new VolumeReceiver, replacing whichever controller was
        // active.
        switchPlayback(new VolumeReceiver(this.mContext, this));
    }

    @Override // unnamed.EventCallbacks
    public final void onItemCleared(SearchState2 event) {
    }

    @Override // unnamed.EventCallbacks
    public final void onItemMoved(SearchState2 event, int reason) {
    }

    @Override // unnamed.EventCallbacks
    public final void onItemEnabled(SearchState2 event, boolean wasSuspended) {
        // Assumes the event is a CastConnection; any other SearchState2 throws ClassCastException
        // here, and the same holds in onItemRenamed.
        CastConnection connection = (CastConnection) event;
        // Leaves an existing PendingStateUpdate in place so a repeated event does not restart it,
        // whereas onItemRenamed always replaces it.
        if (!(this.currentPlayback instanceof PendingStateUpdate)) {
            switchPlayback(new PendingStateUpdate(this, connection));
        }
    }

    @Override // unnamed.EventCallbacks
    public final void onItemRenamed(SearchState2 event, String message) {
        CastConnection connection = (CastConnection) event;
        switchPlayback(new PendingStateUpdate(this, connection));
    }

    @Override // unnamed.EventCallbacks
    public final void onItemSelected(SearchState2 event) {
    }

    @Override // unnamed.EventCallbacks
    public final void onItemLabeled(SearchState2 event, String message) {
    }

    @Override // unnamed.EventCallbacks
    public final void onItemChanged(SearchState2 event, int reason) {
    }

    public MediaPlayerController(Context mContext, Lifecycle lifecycle) {
        this.mContext = mContext;
        this.observers = new WrappedObjectError();
        // androidx Lifecycle brings a newly added observer up to the current state, so onStart can
        // run here, before the session request is made.
        lifecycle.addObserver(this);
        try {
            Context context = this.mContext;
            // The session arrives asynchronously; the success and failure paths are handled by the
            // listeners added below.
            Task sessionTask = ServiceLocator.getSessionTask(context, AppExecutors.INSTANCE);
            sessionTask.addOnSuccessListener(new TypedCallbackAdapter(5, new SwitchedActionFunction(18, this)));
            sessionTask.addOnFailureListener(new TypedCallbackAdapter(6, this));
        } catch (Exception e) {
            this.mediaSession = null;
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.started = true;
        // A controller is chosen only on the first start; later starts restart the existing one.
        if (this.currentPlayback == null) {
            DropDownHandler dropDownHandler = this.mediaSession;
            if ((dropDownHandler != null ? dropDownHandler.getSession() : null) != null) {
                DropDownHandler dropDownHandler2 = this.mediaSession;
                this.currentPlayback = new PendingStateUpdate(this, dropDownHandler2 != null ? dropDownHandler2.getSession() : null);
            } else {
                this.currentPlayback = new VolumeReceiver(this.mContext, this);
            }
        }
        PlaybackController3 playbackController3 = this.currentPlayback;
        if (playbackController3 != null) {
            playbackController3.start();
        }
        DropDownHandler dropDownHandler3 = this.mediaSession;
        if (dropDownHandler3 != null) {
            // Registered on every start and removed in onStop, so registrations stay paired with
            // the lifecycle.
            dropDownHandler3.addListener(this);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.started = false;
        PlaybackController3 playbackController3 = this.currentPlayback;
        if (playbackController3 != null) {
            playbackController3.stop();
        }
        DropDownHandler dropDownHandler = this.mediaSession;
        if (dropDownHandler != null) {
            dropDownHandler.removeListener(this);
        }
    }
}
