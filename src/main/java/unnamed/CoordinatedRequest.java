/*
 * Coordinates a primary and an alternate image load as one Glide Request, starting the alternate
 * only after the primary fails. setRequests must supply both requests before any lifecycle method,
 * since those methods dereference both. Each state change is made under the shared lock. Results
 * go to the optional parent coordinator as if they came from this object.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;
import com.bumptech.glide.request.RequestCoordinator.RequestState;

public final class CoordinatedRequest implements RequestCoordinator, Request {

    public CoordinatedRequest(Object lock, RequestCoordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }

    public final RequestCoordinator parent;
    public volatile Request primaryRequest;
    public volatile Request alternateRequest;
    public final Object lock;
    /**
     * Both children start CLEARED; begin starts only the primary.
     */
    public RequestState primaryState = RequestState.CLEARED;
    public RequestState alternateState = RequestState.CLEARED;

    @Override
    public final void pause() {
        synchronized (lock) {
            // Only children currently RUNNING are paused.
            if (primaryState == RequestState.RUNNING) {
                primaryState = RequestState.PAUSED;
                primaryRequest.pause();
            }
            if (alternateState == RequestState.RUNNING) {
                alternateState = RequestState.PAUSED;
                alternateRequest.pause();
            }
        }
    }

    @Override
    public final boolean isAnyResourceSet() {
        boolean isAnyResourceSet;
        synchronized (lock) {
            isAnyResourceSet = primaryRequest.isAnyResourceSet() || alternateRequest.isAnyResourceSet();
        }
        return isAnyResourceSet;
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        // Equivalent only to another CoordinatedRequest whose primary and alternate are each
        // equivalent to this one's.
        if (request instanceof CoordinatedRequest) {
            CoordinatedRequest other = (CoordinatedRequest) request;
            return primaryRequest.isEquivalentTo(other.primaryRequest) && alternateRequest.isEquivalentTo(other.alternateRequest);
        }
        return false;
    }

    @Override
    public final boolean canSetImage(Request request) {
        synchronized (lock) {
            boolean parentAllows = true;
            if (this.parent != null && !this.parent.canSetImage(this)) {
                parentAllows = false;
            }
            // The primary may set an image, or the alternate once the primary has failed, and only
            // when the parent also allows it.
            return parentAllows
                    && (request.equals(primaryRequest)
                            || (primaryState == RequestState.FAILED && request.equals(alternateRequest)));
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        boolean canNotify;
        RequestState requestState;
        boolean isFromPrimary;
        synchronized (lock) {
            canNotify = this.parent == null || this.parent.canNotifyStatusChanged(this);
            if (canNotify) {
                // While the primary has not failed, only the primary may report status. After it
                // fails, only the alternate may, and only once the alternate has succeeded or
                // failed.
                if (primaryState != RequestState.FAILED) {
                    isFromPrimary = request.equals(primaryRequest);
                } else if (request.equals(alternateRequest)) {
                    requestState = alternateState;
                    isFromPrimary = requestState == RequestState.SUCCESS || requestState == RequestState.FAILED;
                } else {
                    isFromPrimary = false;
                }
                canNotify = isFromPrimary;
            }
        }
        return canNotify;
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        boolean canNotify;
        synchronized (lock) {
            // Clear notifications depend only on the parent, whichever child asks.
            canNotify = this.parent == null || this.parent.canNotifyCleared(this);
        }
        return canNotify;
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (lock) {
            // An alternate failure is final and is reported to the parent. Any other failing
            // request is treated as the primary: it is marked failed and starts the alternate
            // unless the alternate is already running, without telling the parent.
            if (request.equals(alternateRequest)) {
                alternateState = RequestState.FAILED;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
                return;
            }
            primaryState = RequestState.FAILED;
            if (alternateState != RequestState.RUNNING) {
                alternateState = RequestState.RUNNING;
                alternateRequest.begin();
            }
        }
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (lock) {
            if (request.equals(primaryRequest)) {
                // A success from either child is forwarded to the parent as this request's
                // success.
                primaryState = RequestState.SUCCESS;
            } else if (request.equals(alternateRequest)) {
                alternateState = RequestState.SUCCESS;
            }
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
        }
    }

    @Override
    public final boolean isCleared() {
        boolean cleared;
        synchronized (lock) {
            // The whole request counts as cleared only when both children are, but as running or
            // complete when either one is.
            cleared = primaryState == RequestState.CLEARED && alternateState == RequestState.CLEARED;
        }
        return cleared;
    }

    @Override
    public final void begin() {
        synchronized (lock) {
            if (primaryState != RequestState.RUNNING) {
                primaryState = RequestState.RUNNING;
                // Only the primary is started here; the alternate starts from onRequestFailed.
                primaryRequest.begin();
            }
        }
    }

    @Override
    public final boolean isComplete() {
        boolean complete;
        synchronized (lock) {
            complete = primaryState == RequestState.SUCCESS || alternateState == RequestState.SUCCESS;
        }
        return complete;
    }

    public final void setRequests(Request primary, Request alternate) {
        primaryRequest = primary;
        alternateRequest = alternate;
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            RequestState requestState = RequestState.CLEARED;
            primaryState = requestState;
            // The primary is cleared unconditionally, the alternate only if it is not already
            // CLEARED.
            primaryRequest.clear();
            if (alternateState != requestState) {
                alternateState = requestState;
                alternateRequest.clear();
            }
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (lock) {
            // Walks parent links to the topmost coordinator, or returns this one when there is no
            // parent.
            root = parent != null ? parent.getRoot() : this;
        }
        return root;
    }

    @Override
    public final boolean isRunning() {
        boolean running;
        synchronized (lock) {
            running = primaryState == RequestState.RUNNING || alternateState == RequestState.RUNNING;
        }
        return running;
    }
}
