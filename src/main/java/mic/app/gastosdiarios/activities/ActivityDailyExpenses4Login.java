/*
 * Builds a login form in code and sends the email and password to the server when both are filled
 * in. On success it stores the email in the "store_values" preferences, starts a download of that
 * user's backup file and closes the screen. On failure it only shows the server's message and
 * stays open.
 */
package mic.app.gastosdiarios.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.*;

import app.callbacks.ListenerDispatcher;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.files.SearchBackupsOnDevice;
import mic.app.gastosdiarios.server.ServerDailyExpenses4;
import mic.app.gastosdiarios.server.backups.RequestBackups;

public class ActivityDailyExpenses4Login extends Activity {

  /**
   * Kept as a field because the response handler reads the typed email after the request returns.
   */
  private EditText email;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    email = new EditText(this);
    email.setHint(R.string.email);
    EditText password = new EditText(this);
    password.setHint(R.string.password);
    Button login = new Button(this);
    login.setText(R.string.login);
    login.setOnClickListener(v -> {
      String user = email.getText().toString();
      String pass = password.getText().toString();
      // Blank input never reaches the server; a short toast is shown instead.
      if (user.isEmpty() || pass.isEmpty()) {
        Toast.makeText(this, R.string.empty_fields, Toast.LENGTH_SHORT).show();
      } else {
        new ServerDailyExpenses4(this).login(user, pass, new ListenerDispatcher(this, 0));
      }
    });
    layout.addView(email);
    layout.addView(password);
    layout.addView(login);
    setContentView(layout);
  }

  /**
   * On failure the message is shown and nothing is stored. On success the email is saved under
   * "email" and the backup named PREFIX + email + ".db" is requested (for a PREFIX of "backup_",
   * that is "backup_" followed by the email and ".db"). The download is queued but not awaited
   * before finish().
   */
  public static void handleServerResponse(ActivityDailyExpenses4Login activity, boolean ok, String message) {
    if (!ok) {
      Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
      return;
    }
    String user = activity.email.getText().toString();
    activity.getSharedPreferences("store_values", MODE_PRIVATE).edit().putString("email", user).apply();
    new RequestBackups(activity).download(SearchBackupsOnDevice.PREFIX + user + ".db",
        (downloaded, result) -> Toast.makeText(activity, result, Toast.LENGTH_LONG).show());
    activity.finish();
  }
}
