package unnamed;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * An activity's component: what the activity's injection reads, the app component, reached
 * through the activity's generatedComponent(). Its fragments' components (ScreenComponent) are
 * built over it.
 */
public final class ViewModelComponent implements ComponentHolder, EmptyMarker6, BindingMarker,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final AppComponent appComponent;

    /** The activity's retained-scope component, which its fragments' components share. */
    public final ScopedComponent scoped;

    public ViewModelComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.scoped = new ScopedComponent(appComponent);
    }

    /** The factory of the view models of the activity and its fragments (ViewModelFactory type 6). */
    public ViewModelFactory viewModelFactory() {
        return new ViewModelHostComponent(appComponent, scoped).viewModelFactory();
    }

    /** Hilt's fragment component manager builds each fragment's component through this. */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new ScreenComponent(appComponent, scoped, ViewModelComponent.this);
            }
        };
    }
}
