/*
 * ViewModelProvider factory whose kind picks the product. Kind 0 always yields an EmptyViewModel,
 * whatever class is requested. Any other kind yields a MenuSelectionViewModel only if the
 * requested class accepts it, and otherwise throws IllegalArgumentException.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public final class ViewModelFactory4 implements ViewModelProvider.Factory {
    public final int kind;

    public ViewModelFactory4(int kind) {
        this.kind = kind;
    }

    @Override // ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                return new EmptyViewModel();
            default:
                if (!modelClass.isAssignableFrom(MenuSelectionViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new MenuSelectionViewModel();
        }
    }
}
