package unnamed;

/**
 * Unlinks the controller's death recipient from the service binder, then drops the service
 * and marks the controller as no longer bound
 */
public final class BinderDeathUnlinker extends ConnectRunnable {

    public final BinderHolder binderHolder;

    public BinderDeathUnlinker (BinderHolder binderHolder) {
        this.binderHolder = binderHolder;
    }

    @Override
    public final void unlinkBinder () {
        ConnectionController connection = binderHolder.controller;
        connection.logger.log("unlinkToDeath");
        connection.service.asBinder().unlinkToDeath(connection.deathRecipient, 0);
        connection.service = null;
        connection.bound = false;
    }

}
