/*
 * Fills an ExternalPlayerActivity2's globalNotifier and playerEventBus from the app-level
 * component, reached through the activity's generated component, at most once per activity.
 */
package unnamed;

import com.pelvefen.music.activities.external.ExternalPlayerActivity2;

public final class ExternalPlayerActivityInjector implements InitAction {
    public final ExternalPlayerActivity2 activity;

    public ExternalPlayerActivityInjector(ExternalPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void inject() {
        // The guard flag lives on the activity itself, so any later inject for the same activity
        // returns early, even from another injector instance.
        if (!activity.injected) {
            activity.injected = true;
            Object component = activity.generatedComponent();
            EmptyMarker6 marker = (EmptyMarker6) component;
            ViewModelComponent viewModelComponent = (ViewModelComponent) marker;
            AppComponent appComponent = viewModelComponent.appComponent;
            activity.globalNotifier = (GlobalNotifier) appComponent.globalNotifierProvider.get();
            activity.playerEventBus = (ChannelHolder) appComponent.channelHolder.get();
        }
    }
}
