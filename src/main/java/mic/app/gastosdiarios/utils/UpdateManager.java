/*
 * Looks up Play Core update info for the activity and shows a long toast when an update is
 * available; every other answer shows nothing, and so does a failed lookup, since only a success
 * listener is attached.
 */
package mic.app.gastosdiarios.utils;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.play.core.appupdate.*;

import app.callbacks.ListenerDispatcher;
import mic.app.gastosdiarios.R;

public record UpdateManager(Activity activity) {

  /**
   * Play Core's UpdateAvailability.UPDATE_AVAILABLE.
   */
  private static final int UPDATE_AVAILABLE = 2;

  public void check() {
    AppUpdateManagerFactory.create(activity).getAppUpdateInfo().addOnSuccessListener(new ListenerDispatcher(this, 0));
  }

  public static void handleAppUpdateInfo(UpdateManager manager, AppUpdateInfo info) {
    if (info.updateAvailability() == UPDATE_AVAILABLE) {
      Toast.makeText(manager.activity, R.string.update_available, Toast.LENGTH_LONG).show();
    }
  }
}
