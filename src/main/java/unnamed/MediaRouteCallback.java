/*
 * A single router-callback class serves several listeners. type chooses both the class that target
 * must have and how each event is handled. Type 0 notifies a CastRouteScanner's changeListener.
 * Types 1 and 3 refresh or dismiss Dialog2 and Dialog22. Type 2 drives an au303 dialog. Type 4
 * keeps an ItemController's route lists, views and volume sliders up to date. A target of the
 * wrong class makes the cast in a handler throw ClassCastException. Events a type does not handle
 * are ignored, except in onRouteRemoved, which passes them to the base class.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.SeekBar;

import java.util.Collections;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class MediaRouteCallback extends RouterCallbackBase {
    /**
     * 0 is CastRouteScanner, 1 Dialog2, 2 au303, 3 Dialog22 and 4 ItemController. It must match
     * the class of target.
     */
    public final int type;
    public final Object target;

    public MediaRouteCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onRouteAdded(CastSessionManager router, MediaRoute route) {
        switch (this.type) {
            case 0: {
                Function0 onChanged = ((CastRouteScanner) this.target).changeListener;
                if (onChanged != null) {
                    onChanged.invoke();
                }
                return;
            }
            case 1:
                ((Dialog2) this.target).refreshRoutes();
                return;
            case 3:
                ((Dialog22) this.target).refreshRoutes();
                return;
            case 4:
                ((ItemController) this.target).refreshRoutes();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onRouteChanged(CastSessionManager router, MediaRoute route) {
        switch (this.type) {
            case 0: {
                Function0 onChanged = ((CastRouteScanner) this.target).changeListener;
                if (onChanged != null) {
                    onChanged.invoke();
                }
                return;
            }
            case 1:
                ((Dialog2) this.target).refreshRoutes();
                return;
            case 2:
                ((androidx.mediarouter.app.au303) this.target).ȁ(true);
                return;
            case 3:
                ((Dialog22) this.target).refreshRoutes();
                return;
            default: {
                ItemController controller = (ItemController) this.target;
                // For the selected route with an active group controller, it scans the provider's
                // routes for one that is not yet a member, is groupable and is not already in
                // groupableRoutes. The first match triggers only a list and view update. Otherwise
                // refreshRoutes runs.
                if (route == controller.selectedRoute && MediaRoute.activeGroupController() != null) {
                    Playlist2 provider = route.provider;
                    CastSessionManager.checkCallingThread();
                    for (Iterator it = Collections.unmodifiableList(provider.routes).iterator(); it.hasNext();) {
                        MediaRoute providerRoute = (MediaRoute) it.next();
                        if (Collections.unmodifiableList(controller.selectedRoute.memberRoutes).contains(providerRoute)) {
                            continue;
                        }
                        DefaultSession groupController = controller.selectedRoute.getGroupController();
                        if (groupController == null || !groupController.isGroupable(providerRoute) || controller.groupableRoutes.contains(providerRoute)) {
                            continue;
                        }
                        controller.updateRouteLists();
                        controller.updateViews();
                        return;
                    }
                }
                controller.refreshRoutes();
                return;
            }
        }
    }

    @Override
    public void onRouteSelected(CastSessionManager router, MediaRoute route) {
        switch (this.type) {
            case 0: {
                Function0 onChanged = ((CastRouteScanner) this.target).changeListener;
                if (onChanged != null) {
                    onChanged.invoke();
                }
                return;
            }
            case 1:
                ((Dialog2) this.target).refreshRoutes();
                return;
            case 3:
                ((Dialog22) this.target).refreshRoutes();
                return;
            case 4:
                ((ItemController) this.target).refreshRoutes();
                return;
            default:
                return;
        }
    }

    @Override
    public void onRouteUnselected(CastSessionManager router, MediaRoute route, int reason, MediaRoute newlySelectedRoute) {
        switch (this.type) {
            case 1:
                ((Dialog2) this.target).dismiss();
                return;
            case 3:
                ((Dialog22) this.target).dismiss();
                return;
            case 4: {
                ItemController controller = (ItemController) this.target;
                controller.selectedRoute = newlySelectedRoute;
                controller.updateRouteLists();
                controller.updateViews();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onConnectionStateChanged() {
        switch (this.type) {
            case 2:
                ((androidx.mediarouter.app.au303) this.target).ȁ(false);
                return;
            default:
                return;
        }
    }

    @Override
    public void onRouteRemoved(CastSessionManager router, MediaRoute route, int reason) {
        switch (this.type) {
            case 4:
                ((ItemController) this.target).refreshRoutes();
                return;
            default:
                super.onRouteRemoved(router, route, reason);
                return;
        }
    }

    @Override
    public void onRouteVolumeChanged(MediaRoute route) {
        Object obj = this.target;
        switch (this.type) {
            case 2: {
                androidx.mediarouter.app.au303 dialog = (androidx.mediarouter.app.au303) obj;
                // The slider is looked up per route in dialog.a̮; routes without a slider are
                // skipped.
                ProgressBar volumeBar = (SeekBar) dialog.a̮.get(route);
                int volume = route.volume;
                // leave the slider alone while the user is dragging it
                if (volumeBar != null && dialog.a̩ != route) {
                    volumeBar.setProgress(volume);
                }
                return;
            }
            case 4: {
                ItemController controller = (ItemController) obj;
                // Skips the route the user is adjusting. Otherwise it reads the volume from
                // holder.a̔, passes whether that volume is 0 to a̖, and sets the slider to that
                // volume.
                if (controller.volumeAdjustingRoute != route) {
                    androidx.mediarouter.app.au304 holder = (androidx.mediarouter.app.au304) controller.volumeSliders.get(route.id);
                    if (holder != null) {
                        int volume = holder.a̔.volume;
                        holder.a̖(volume == 0);
                        holder.a̖.setProgress(volume);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
