/*
 * Action2 that starts out holding true and registers the upstream Action2 as a source, so upstream
 * changes reach this flow through a SwitchLambda3 bound to it.
 */
package unnamed;

public final class ChainedFlow extends Action2 {
    public final Action2 upstream;
    public final ContentMarker mapper;

    public ChainedFlow(Action2 action2, ContentMarker contentMarker) {
        super(0);
        this.upstream = action2;
        this.mapper = contentMarker;
        setInitial(Boolean.TRUE);
        SwitchLambda3 switchLambda = new SwitchLambda3(3, this);
        addSource(action2, new DispatchFunction2(switchLambda, 21));
    }
}
