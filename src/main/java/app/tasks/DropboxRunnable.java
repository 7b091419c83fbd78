package app.tasks;

import mic.app.gastosdiarios.dropbox.DropboxV7;

public final class DropboxRunnable implements Runnable {
    public final DropboxV7 dropbox;
    public final int scope;

    public DropboxRunnable(DropboxV7 dropbox, int scope) {
        this.scope = scope;
        this.dropbox = dropbox;
    }

    @Override
    public final void run() {
        // Only scope 0 runs the scheduled action. Every other value runs the deferred one.
        switch (scope) {
            case 0 -> DropboxV7.runScheduledAction(dropbox);
            default -> DropboxV7.runDeferredAction(dropbox);
        }
    }
}
