/*
 * Abstract base view model on top of ColorSchemeViewModel that holds the Application, rejecting
 * null at construction.
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public abstract class ApplicationViewModel extends ColorSchemeViewModel {
    public final Application application;

    public ApplicationViewModel(Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

}
