package unnamed;

/**
 * A list of groups that follows a library: liveData holds the current list (loading first), and
 * library.primaryChanges posts each new list. DispatchLambda kind 22 wires the two together.
 */
public final class GroupListModel {
    public final Action2 liveData = new Action2();
    public final Library library;

    public GroupListModel(Library library) {
        this.library = library;
    }

    /** The source the groups are read from; primaryChanges emits on every change. */
    public static final class Library {
        public final ChangeFlow primaryChanges = new ChangeFlow();
    }
}
