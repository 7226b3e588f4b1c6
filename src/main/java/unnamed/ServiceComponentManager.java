/*
 * Builds the music service's component on the first request and caches it in component for later
 * calls. It checks that the service's Application implements GeneratedComponentProvider. It then
 * fetches the app-wide component through ServiceEntryPoint and wraps it in a
 * MusicServiceComponent.
 */
package unnamed;

import android.app.Application;

import com.pelvefen.music.service.MusicService;

public final class ServiceComponentManager implements GeneratedComponentProvider {
   public MusicServiceComponent component;
   public final MusicService service;

   public ServiceComponentManager(MusicService service) {
      this.service = service;
   }

   @Override
   public final Object generatedComponent() {
      if (this.component == null) {
         Object[] formatArgs = new Object[1];
         Application application = this.service.getApplication();
         boolean hasComponent;
         if (application instanceof GeneratedComponentProvider) {
            hasComponent = true;
         } else {
            hasComponent = false;
         }

         // The application's class is the format argument, so a failed check names the actual
         // Application type found.
         formatArgs[0] = application.getClass();
         CommonUtils.checkArgument(hasComponent, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", formatArgs);
         AppComponent singletonComponent = (AppComponent) SetsBase.getEntryPoint(application, ServiceEntryPoint.class);
         this.component = new MusicServiceComponent(singletonComponent);
      }

      return this.component;
   }
}
