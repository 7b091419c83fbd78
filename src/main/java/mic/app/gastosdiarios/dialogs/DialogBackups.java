/*
 * Builds a picker dialog listing backups by name and hands the chosen backup to a listener, or
 * shows a "no backups" message when there are none.
 */
package mic.app.gastosdiarios.dialogs;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.models.ModelFileBackup;

public class DialogBackups extends AlertDialog.Builder {

  public interface OnSelectedListener {
    void onBackupSelected(ModelFileBackup backup);
  }

  public DialogBackups(Context context, List<ModelFileBackup> backups, OnSelectedListener listener) {
    super(context);
    // With an empty list, only a message is shown and the listener is never called.
    if (backups.isEmpty()) {
      setMessage(R.string.no_backups);
      return;
    }
    // The names are taken in list order, so the tapped index selects the matching entry in
    // backups.
    setItems(backups.stream().map(ModelFileBackup::name).toArray(String[]::new), (dialog, which) -> listener.onBackupSelected(backups.get(which)));
  }
}
