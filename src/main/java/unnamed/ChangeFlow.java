package unnamed;

/**
 * A library's change signal as an ObservableValue: each change is posted as the new value, and
 * observers (GroupListModel's list, through ChangeObserver) recompute from it.
 */
public final class ChangeFlow extends ObservableValue {
}
