package unnamed;

/**
 * Implements the pause, destroy and resume callbacks with empty bodies, ignoring every call.
 */
public final class NoOpListener implements TlsSpecMarker {

   @Override
   public final void onPause() {
   }

   @Override
   public final void onDestroy() {
   }

   @Override
   public final void onResume() {
   }
}
