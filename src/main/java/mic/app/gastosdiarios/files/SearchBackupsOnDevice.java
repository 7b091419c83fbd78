/*
 * Lists the backup files stored in the app's private "backups" folder, lets the user choose one,
 * and copies it over the live database file.
 */
package mic.app.gastosdiarios.files;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import app.callbacks.ListenerDispatcher;
import app.filter.PrefixFilenameFilter;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.dialogs.DialogBackups;
import mic.app.gastosdiarios.models.ModelFileBackup;

public record SearchBackupsOnDevice(Activity activity) {

  /**
   * Both device backups and downloaded backups use this name prefix, and the search only lists
   * files that start with it.
   */
  public static final String PREFIX = "backup_";

  public static File getFolder(Context context) {
    File folder = new File(context.getFilesDir(), "backups");
    // Creates the folder if needed so callers can list or write into it right away.
    folder.mkdirs();
    return folder;
  }

  public void search() {
    // Each entry keeps the file name for display and the full path for the copy.
    List<ModelFileBackup> backups = Arrays.stream(getFolder(activity).listFiles(new PrefixFilenameFilter(PREFIX)))
        .map(file -> new ModelFileBackup(file.getName(), file.getPath())).toList();
    new DialogBackups(activity, backups, new ListenerDispatcher(this, 0)).show();
  }

  public static void handleBackupSelected(SearchBackupsOnDevice search, ModelFileBackup backup) {
    try {
      // REPLACE_EXISTING overwrites the current database file with the chosen backup.
      Files.copy(new File(backup.path()).toPath(), search.activity.getDatabasePath(Database.NAME).toPath(),
          StandardCopyOption.REPLACE_EXISTING);
      Toast.makeText(search.activity, R.string.backup_restored, Toast.LENGTH_SHORT).show();
    } catch (IOException e) {
      Toast.makeText(search.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }
}
