/*
 * Finds the Google accounts on the device and reports the first one's name, or a "no account"
 * message when there are none.
 */
package mic.app.gastosdiarios.google;

import android.accounts.*;
import android.app.Activity;

import mic.app.gastosdiarios.R;

public record GoogleCredentialsManager(Activity activity) {

  public interface SignInCallback {
    void onResult(boolean ok, String message);
  }

  public void signIn(SignInCallback callback) {
    Account[] accounts = AccountManager.get(activity).getAccountsByType("com.google");
    boolean found = accounts.length > 0;
    // Only the first account is used when several are present.
    callback.onResult(found, found ? accounts[0].name : activity.getString(R.string.no_account));
  }
}
