package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * A view model whose controller redraws on request; TaskRunnable2 kind 13 posts the refresh for the
 * screen that holds it (ViewModelHost). No file creates that kind yet.
 */
public class ParentViewModel extends ViewModel {
    public final Refreshable controller;

    public ParentViewModel(Refreshable controller) {
        this.controller = controller;
    }
}
