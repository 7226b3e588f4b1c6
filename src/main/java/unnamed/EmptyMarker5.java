package unnamed;

import androidx.databinding.DataBindingComponent;

/**
 * The binding component that generated bindings receive; they are always given none.
 */
public interface EmptyMarker5 extends DataBindingComponent {
}
