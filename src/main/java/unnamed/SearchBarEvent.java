package unnamed;

/**
 * What the main search bar's controller is told: a new result count (ProgressUpdate), an open
 * (OpenEvent) or a close (CloseEvent). SwitchedActionFunction kind 15 handles them.
 */
public abstract class SearchBarEvent {
}
