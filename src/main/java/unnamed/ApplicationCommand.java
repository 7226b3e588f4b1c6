/*
 * Waits for a resource to finish and then passes it over the client's connection, picking the
 * remote call by the action code given at construction.
 */
package unnamed;

public final class ApplicationCommand implements ResourceListener {
    public final int action;
    public final ConnectedClient client;

    public ApplicationCommand(ConnectedClient client, int action) {
        this.action = action;
        this.client = client;
    }

    @Override
    public final void onComplete(su305 source) {
        // Action 0 launches; every other value joins.
        switch (this.action) {
            case 0:
                ((RemoteService) this.client.connection).dispatch("launchApplication", source);
                break;
            default:
                ((RemoteService) this.client.connection).dispatch("joinApplication", source);
                break;
        }
    }
}
