package app.tasks;

import mic.app.gastosdiarios.dropbox.DropboxV7;

public final class DropboxRunnable implements Runnable {
    public final DropboxV7 dropbox;
    public final int type;

    public DropboxRunnable(DropboxV7 dropbox, int type) {
        this.type = type;
        this.dropbox = dropbox;
    }

    @Override
    public final void run() {
        // Only type 0 runs the scheduled action. Every other value runs the deferred one.
        switch (type) {
            case 0 -> DropboxV7.runScheduledAction(dropbox);
            default -> DropboxV7.runDeferredAction(dropbox);
        }
    }
}
