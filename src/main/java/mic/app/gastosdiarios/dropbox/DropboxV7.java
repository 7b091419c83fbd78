/*
 * Backs up the database file to Dropbox under a timestamped name and restores it again. The upload
 * runs on its own thread. A restore lists the folder on a worker thread, shows a picker on the UI
 * thread, and downloads the chosen file over the local database.
 */
package mic.app.gastosdiarios.dropbox;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.dropbox.core.v2.DbxClientV2;

import java.io.*;
import java.text.SimpleDateFormat;
import java.util.*;

import app.callbacks.ListenerDispatcher;
import app.tasks.DropboxRunnable;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.dialogs.DialogBackups;
import mic.app.gastosdiarios.files.*;
import mic.app.gastosdiarios.models.ModelFileBackup;

/**
 * The backups list is shared state: restore() fills it on a worker thread and the picker reads it
 * afterwards on the UI thread.
 */
public record DropboxV7(Activity activity, DbxClientV2 client, File database, List<ModelFileBackup> backups) {

  /**
   * The client is built from a file in app storage named by a string resource, and the target is
   * the app database's path.
   */
  public DropboxV7(Activity activity) {
    this(activity, new DbxClientV2(new File(activity.getFilesDir(), activity.getString(R.string.dropbox_folder))),
        activity.getDatabasePath(Database.NAME), new ArrayList<>());
  }

  public void backup() {
    new Thread(new DropboxRunnable(this, 0)).start();
  }

  public void restore() {
    new Thread(() -> {
      for (String name : client.listFolder()) {
        // The remote file name serves as both the shown name and the path.
        backups.add(new ModelFileBackup(name, name));
      }
      // The picker dialog must be shown on the UI thread, so the listing thread hands off here
      // only after the list is full.
      activity.runOnUiThread(new DropboxRunnable(this, 1));
    }).start();
  }

  public static void runScheduledAction(DropboxV7 dropbox) {
    // Locale.US keeps the digits ASCII, so a name looks like backup_yyyy-MM-dd_HH-mm-ss.db with
    // real values filled in.
    String date = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
    try {
      dropbox.client.upload(dropbox.database, SearchBackupsOnDevice.PREFIX + date + ".db");
    } catch (IOException e) {
      // A failed upload is only logged; the user gets no message.
      Log.e("DropboxV7", "backup", e);
    }
  }

  public static void runDeferredAction(DropboxV7 dropbox) {
    new DialogBackups(dropbox.activity, dropbox.backups, new ListenerDispatcher(dropbox, 2)).show();
  }

  /**
   * Downloads the chosen remote file straight over the database file, then reports success or the
   * exception message in a toast.
   */
  public static void handleBackupSelected(DropboxV7 dropbox, ModelFileBackup backup) {
    try {
      dropbox.client.download(backup.name(), dropbox.database);
      Toast.makeText(dropbox.activity, R.string.backup_restored, Toast.LENGTH_SHORT).show();
    } catch (IOException e) {
      Toast.makeText(dropbox.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }
}
