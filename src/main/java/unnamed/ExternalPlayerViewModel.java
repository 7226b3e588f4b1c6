package unnamed;

import android.app.Application;

public final class ExternalPlayerViewModel extends ApplicationViewModel {
   public final PlaylistRepository repository;
   public final WrappedObjectError mutableState;
   /**
    * state and mutableState are the same object, so writes through either one are seen through
    * both.
    */
   public final WrappedObjectError state;

   public ExternalPlayerViewModel(Application application) {
      super(application);
      this.repository = new PlaylistRepository(application, false);
      this.mutableState = new WrappedObjectError();
      this.state = this.mutableState;
   }
}
