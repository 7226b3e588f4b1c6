/*
 * Coordinates a full request and a thumbnail request under one shared lock, acting both as a Glide
 * Request and as the RequestCoordinator its two children consult. The thumbnailState and fullState
 * fields track each child; begin starts the thumbnail before the full request, and child callbacks
 * update those states and pass outcomes of the full request up to an optional parent. setRequests
 * must run before begin, clear, pause or isAnyComplete, because they call both children directly.
 * The permission checks let the full request act, subject to the parent, while the thumbnail acts
 * only until the full request succeeds.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;
import com.bumptech.glide.request.RequestCoordinator.RequestState;

public final class CoupledRequest implements RequestCoordinator, Request {
    /**
     * Monitor held by every override except isEquivalentTo; setRequests also writes without it.
     */
    public final Object lock;
    /**
     * May be null; then this coordinator is its own root and no parent veto applies.
     */
    public final RequestCoordinator parent;
    public volatile PrimaryRequest fullRequest;
    public volatile Request thumbnailRequest;
    /**
     * Both states start CLEARED, so isCleared is true before the first begin.
     */
    public RequestState thumbnailState = RequestState.CLEARED;
    public RequestState fullState = RequestState.CLEARED;
    public boolean inBegin;

    public CoupledRequest(Object lock, RequestCoordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }

    public void setRequests(Request fullRequest, Request thumbnailRequest) {
        // Throws ClassCastException unless the full request is a PrimaryRequest.
        this.fullRequest = (PrimaryRequest) fullRequest;
        this.thumbnailRequest = thumbnailRequest;
    }

    @Override
    public void begin() {
        synchronized (lock) {
            // Synchronized is reentrant, so if a child's begin calls clear on this thread, clear
            // resets this flag and the check below skips starting the full request.
            inBegin = true;
            try {
                // The thumbnail starts only while the full request has not succeeded; calling
                // begin again after full success starts nothing but an idle full request check.
                if (fullState != RequestState.SUCCESS && thumbnailState != RequestState.RUNNING) {
                    thumbnailState = RequestState.RUNNING;
                    thumbnailRequest.begin();
                }
                if (inBegin && fullState != RequestState.RUNNING) {
                    fullState = RequestState.RUNNING;
                    fullRequest.begin();
                }
            } finally {
                // Reset in finally so a child begin that throws cannot leave the flag set.
                inBegin = false;
            }
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            inBegin = false;
            // States are reset before the children are cleared, so callbacks raised during
            // clearing see CLEARED.
            fullState = RequestState.CLEARED;
            thumbnailState = RequestState.CLEARED;
            thumbnailRequest.clear();
            fullRequest.clear();
        }
    }

    @Override
    public void pause() {
        synchronized (lock) {
            // A child whose state counts as complete is left as it is and is not paused.
            if (!thumbnailState.isComplete()) {
                thumbnailState = RequestState.PAUSED;
                thumbnailRequest.pause();
            }
            if (!fullState.isComplete()) {
                fullState = RequestState.PAUSED;
                fullRequest.pause();
            }
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (lock) {
            // Reports only the full request's state; the thumbnail's state never affects
            // isCleared, isRunning or isComplete.
            return fullState == RequestState.CLEARED;
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return fullState == RequestState.RUNNING;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return fullState == RequestState.SUCCESS;
        }
    }

    @Override
    public boolean isAnyComplete() {
        synchronized (lock) {
            // Unlike isComplete, this asks the children, so a finished thumbnail alone makes it
            // true.
            return thumbnailRequest.isAnyComplete() || fullRequest.isAnyComplete();
        }
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        // Reads without the lock; a null child matches only a null child at the same position.
        if (other instanceof CoupledRequest request) {
            boolean fullEquivalent = fullRequest == null ? request.fullRequest == null : fullRequest.isEquivalentTo(request.fullRequest);
            if (fullEquivalent) {
                return thumbnailRequest == null ? request.thumbnailRequest == null : thumbnailRequest.isEquivalentTo(request.thumbnailRequest);
            }
        }
        return false;
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (lock) {
            // Walks up the parent chain to the topmost coordinator.
            return parent != null ? parent.getRoot() : this;
        }
    }

    @Override
    public boolean canSetImage(Request child) {
        synchronized (lock) {
            // The full request may set its image, and the thumbnail only while the full request has
            // not succeeded. Neither may while paused. A parent can veto.
            return (parent == null || parent.canSetImage(this)) && (child.equals(fullRequest) || fullState != RequestState.SUCCESS) && fullState != RequestState.PAUSED;
        }
    }

    @Override
    public boolean canNotifyCleared(Request child) {
        synchronized (lock) {
            // Only the full request may report clearing, and only while neither child holds any
            // completed result.
            return (parent == null || parent.canNotifyCleared(this)) && child.equals(fullRequest) && !isAnyComplete();
        }
    }

    @Override
    public boolean canNotifyFailure(Request child) {
        synchronized (lock) {
            // A thumbnail failure may be reported only until the full request succeeds.
            return (parent == null || parent.canNotifyFailure(this)) && (child.equals(fullRequest) || fullState != RequestState.SUCCESS);
        }
    }

    @Override
    public void onRequestSucceeded(Request child) {
        synchronized (lock) {
            // Thumbnail success is recorded but never passed to the parent.
            if (child.equals(thumbnailRequest)) {
                thumbnailState = RequestState.SUCCESS;
                return;
            }
            fullState = RequestState.SUCCESS;
            if (parent != null) {
                parent.onRequestSucceeded(this);
            }
            // Once the full request succeeds, an unfinished thumbnail is cleared so it cannot
            // replace the image.
            if (!thumbnailState.isComplete()) {
                thumbnailRequest.clear();
            }
        }
    }

    @Override
    public void onRequestFailed(Request child) {
        synchronized (lock) {
            // Only a full-request failure reaches the parent; a thumbnail failure is just recorded
            // and the full request keeps going.
            if (child.equals(fullRequest)) {
                fullState = RequestState.FAILED;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
                return;
            }
            thumbnailState = RequestState.FAILED;
        }
    }
}
