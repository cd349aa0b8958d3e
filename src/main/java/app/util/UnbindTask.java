/*
 * Runs one of two connection cleanups on a ServiceClient, chosen by kind. Kind 0 takes the
 * client's lock and counts down activeCalls; only when no call remains does it unbind and clear
 * the service and connection, then call onUnbound. Any other kind treats the target as a
 * ServiceHolder and unlinks the client's death recipient from the service's binder.
 */
package app.util;

public final class UnbindTask extends Task {
    public final int kind;
    public final Object target;
    public UnbindTask(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                ServiceClient client = (ServiceClient) this.target;
                synchronized (client.lock) {
                    // Unbind only when no other call still uses the connection.
                    if (client.activeCalls.get() <= 0 || client.activeCalls.decrementAndGet() <= 0) {
                        if (client.service != null) {
                            client.logger.log("Unbind from service.");
                            client.context.unbindService(client.connection);
                            client.bound = false;
                            client.service = null;
                            client.connection = null;
                        }
                        // onUnbound runs even when no service was bound.
                        client.onUnbound();
                    } else {
                        client.logger.log("Leaving the connection open for other ongoing calls.");
                    }
                }
                return;
            default:
                ServiceClient owner = (ServiceClient) ((ServiceHolder) this.target).client;
                owner.logger.log("unlinkToDeath");
                ((BinderProxy) owner.service).binder.unlinkToDeath(owner.deathRecipient, 0);
                owner.service = null;
                owner.bound = false;
        }
    }
}
