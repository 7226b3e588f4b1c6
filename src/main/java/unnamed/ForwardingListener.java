/*
 * Relays playback events to a PlaybackController according to which route the event carries. A
 * track on the pending route gets a new session, and if that differs from the selected route, a
 * new PlaybackTask starts. Events on the selected group route update the selected route's track
 * and queue.
 */
package unnamed;

import java.util.Collection;

public final class ForwardingListener implements PlaybackListener {

  public ForwardingListener(PlaybackController controller) {
    this.controller = controller;
  }

  @Override
  public void onPlaybackEvent(DynamicGroupRoute route, Track track, Collection queue) {
    PlaybackController controller = this.controller;
    if (route == controller.pendingRoute && track != null) {
      SessionPlaylist playlist = controller.currentRoute.playlist;
      String trackKey = track.getKey();
      String key = controller.buildSessionKey(playlist, trackKey);
      MediaRoute session = new DefaultSession(playlist, trackKey, key);
      session.bindTrack(track);
      if (controller.selectedRoute != session) {
        final DynamicGroupRoute pendingRoute = controller.pendingRoute;
        final MediaRoute currentRoute = controller.currentRoute;
        PlaybackTask task = controller.pendingTask;
        // Cancels any earlier task before replacing it, so at most one pending task runs; the
        // routes handed to the new task are then cleared.
        if (task != null) {
          task.cancel();
          controller.pendingTask = null;
        }

        (controller.pendingTask = new PlaybackTask(
            controller,
            session, pendingRoute, 3, true, currentRoute, queue))
            .start();
        controller.currentRoute = null;
        controller.pendingRoute = null;
        return;
      }
    } else if (route == controller.selectedGroupRoute) {
      if (track != null) controller.updateTrack(controller.selectedRoute, track);
      DefaultSession session = controller.selectedRoute.getSession();
      if (session != null) session.setQueue(queue);
    }
  }

  public final PlaybackController controller;
}
