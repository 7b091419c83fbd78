/*
 * Posts the email and password to the app server and reports either the response body as a success
 * or the error message as a failure, through one callback.
 */
package mic.app.gastosdiarios.server;

import android.content.Context;

import com.android.volley.*;
import com.android.volley.toolbox.*;

import java.util.Map;

import app.callbacks.ListenerDispatcher;
import mic.app.gastosdiarios.R;

public record ServerDailyExpenses4(Context context) {

  public interface OnResponseServer {
    void onResponse(boolean ok, String message);
  }

  public void login(String email, String password, OnResponseServer listener) {
    Volley.newRequestQueue(context).add(new StringRequest(Request.Method.POST, context.getString(R.string.server_url),
        response -> listener.onResponse(true, response), new ListenerDispatcher(listener, 16)) {
      @Override
      protected Map<String, String> getParams() {
        // The credentials are sent as POST form fields named "email" and "password".
        return Map.of("email", email, "password", password);
      }
    });
  }

  /**
   * Turns a request error into a failed response carrying the error message.
   */
  public static void onRequestError(OnResponseServer listener, VolleyError error) {
    listener.onResponse(false, error.getMessage());
  }
}
