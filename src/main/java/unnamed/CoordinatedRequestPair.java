/*
 * Coordinates a thumbnail request and a full request that load into one target. Each has its own
 * state field, and all reads and writes of that state happen under a lock supplied by the caller,
 * which can be shared with a parent coordinator. The thumbnail may start, fail or show its image
 * only until the full request succeeds. Once the full request succeeds, an unfinished thumbnail is
 * cleared. Outcomes of the full request are reported up to parentCoordinator when one exists, and
 * thumbnail outcomes stay local.
 */
package unnamed;

import com.bumptech.glide.request.RequestCoordinator$RequestState;
import coil3.request.ImageRequest;

public final class CoordinatedRequestPair implements RequestParent, ImageRequest {
    public volatile com.bumptech.glide.request.a fullRequest;
    /**
     * Both states start as CLEARED, so isCleared is true until begin is called.
     */
    public RequestCoordinator$RequestState fullState = RequestCoordinator$RequestState.CLEARED;
    /**
     * Set only while begin runs. clear resets it, which stops begin from starting the full request
     * if a clear happens during the thumbnail's start.
     */
    public boolean isStarting;
    /**
     * Guards both state fields and isStarting. Because it comes from outside, it can be the same
     * monitor the parent uses.
     */
    public final Object lock;
    public final RequestParent parentCoordinator;
    public volatile ImageRequest thumbRequest;
    public RequestCoordinator$RequestState thumbState = RequestCoordinator$RequestState.CLEARED;

    public CoordinatedRequestPair(Object lock, RequestParent parentCoordinator) {
        this.lock = lock;
        this.parentCoordinator = parentCoordinator;
    }

    @Override
    public final boolean isAnyResourceSet() {
        boolean z;
        synchronized (this.lock) {
            // The thumbnail's own check comes first, so the full request is asked only when the
            // thumbnail reports no resource.
            z = this.thumbRequest.isAnyResourceSet() || this.fullRequest.a();
        }
        return z;
    }

    @Override
    public final boolean isEquivalentTo(ImageRequest request) {
        if (!(request instanceof CoordinatedRequestPair)) {
            return false;
        }
        CoordinatedRequestPair other = (CoordinatedRequestPair) request;
        com.bumptech.glide.request.a full = this.fullRequest;
        if (full == null) {
            if (other.fullRequest != null) {
                return false;
            }
        } else if (!full.b(other.fullRequest)) {
            return false;
        }
        ImageRequest thumb = this.thumbRequest;
        ImageRequest otherThumb = other.thumbRequest;
        if (thumb == null) {
            if (otherThumb == null) {
                return true;
            }
        } else if (thumb.isEquivalentTo(otherThumb)) {
            return true;
        }
        return false;
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            this.isStarting = true;
            try {
                if (this.fullState != RequestCoordinator$RequestState.SUCCESS) {
                    RequestCoordinator$RequestState state = this.thumbState;
                    RequestCoordinator$RequestState running = RequestCoordinator$RequestState.RUNNING;
                    if (state != running) {
                        this.thumbState = running;
                        this.thumbRequest.begin();
                    }
                }
                // Re-checks isStarting because the lock is reentrant: a clear triggered while the
                // thumbnail starts on this thread resets it, and the full request must then not
                // start.
                if (this.isStarting && this.fullState != RequestCoordinator$RequestState.RUNNING) {
                    this.fullState = RequestCoordinator$RequestState.RUNNING;
                    this.fullRequest.i();
                }
                this.isStarting = false;
            } catch (Throwable th) {
                this.isStarting = false;
                throw th;
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.isStarting = false;
            RequestCoordinator$RequestState cleared = RequestCoordinator$RequestState.CLEARED;
            this.fullState = cleared;
            this.thumbState = cleared;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public final boolean canNotifyCleared(ImageRequest request) {
        boolean z;
        synchronized (this.lock) {
            RequestParent parent = this.parentCoordinator;
            z = (parent == null || parent.canNotifyCleared(this)) && request.equals(this.fullRequest)
                    && this.fullState != RequestCoordinator$RequestState.PAUSED;
        }
        return z;
    }

    @Override
    public final void onRequestFailed(ImageRequest request) {
        synchronized (this.lock) {
            // Any request other than the full one is treated as the thumbnail. Its failure is
            // recorded and not propagated, so the full request can still succeed.
            if (!request.equals(this.fullRequest)) {
                this.thumbState = RequestCoordinator$RequestState.FAILED;
                return;
            }
            this.fullState = RequestCoordinator$RequestState.FAILED;
            RequestParent parent = this.parentCoordinator;
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(ImageRequest request) {
        boolean z;
        synchronized (this.lock) {
            RequestParent parent = this.parentCoordinator;
            z = (parent == null || parent.canNotifyStatusChanged(this)) && request.equals(this.fullRequest)
                    && !isAnyResourceSet();
        }
        return z;
    }

    @Override
    public final boolean canSetImage(ImageRequest request) {
        boolean z;
        synchronized (this.lock) {
            RequestParent parent = this.parentCoordinator;
            z = (parent == null || parent.canSetImage(this))
                    && (request.equals(this.fullRequest) || this.fullState != RequestCoordinator$RequestState.SUCCESS);
        }
        return z;
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == RequestCoordinator$RequestState.SUCCESS;
        }
        return z;
    }

    @Override
    public final RequestParent getRoot() {
        RequestParent root;
        synchronized (this.lock) {
            RequestParent parent = this.parentCoordinator;
            root = parent != null ? parent.getRoot() : this;
        }
        return root;
    }

    @Override
    public final void onRequestSuccess(ImageRequest request) {
        synchronized (this.lock) {
            // A thumbnail success only updates its own state. The parent hears only about the
            // pair, and only when the full request succeeds.
            if (request.equals(this.thumbRequest)) {
                this.thumbState = RequestCoordinator$RequestState.SUCCESS;
                return;
            }
            this.fullState = RequestCoordinator$RequestState.SUCCESS;
            RequestParent parent = this.parentCoordinator;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
            // A thumbnail still in progress when the full request succeeds is cleared because it
            // is no longer needed.
            if (!this.thumbState.isComplete()) {
                this.thumbRequest.clear();
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            if (!this.thumbState.isComplete()) {
                this.thumbState = RequestCoordinator$RequestState.PAUSED;
                this.thumbRequest.pause();
            }
            if (!this.fullState.isComplete()) {
                this.fullState = RequestCoordinator$RequestState.PAUSED;
                this.fullRequest.pause();
            }
        }
    }

    @Override
    public final boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == RequestCoordinator$RequestState.CLEARED;
        }
        return z;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == RequestCoordinator$RequestState.RUNNING;
        }
        return z;
    }
}
