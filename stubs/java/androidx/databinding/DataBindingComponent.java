// Replacement for androidx.databinding.DataBindingComponent (the data binding runtime is not
// served): the component handed to bindings; this app's bindings take none.
package androidx.databinding;

public interface DataBindingComponent {
}
