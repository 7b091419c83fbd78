/*
 * Sends a token to the license URL as a POST form field and reports the response body or the error
 * message.
 */
package mic.app.gastosdiarios.server;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.*;

import java.util.Map;

import mic.app.gastosdiarios.R;

public record RequestLicense(Context context) {

  public interface OnFinishedListener {
    void finish(boolean ok, String message);
  }

  public void verify(String token, OnFinishedListener listener) {
    Volley.newRequestQueue(context).add(new StringRequest(Request.Method.POST, context.getString(R.string.license_url),
        response -> listener.finish(true, response), error -> listener.finish(false, error.getMessage())) {
      @Override
      protected Map<String, String> getParams() {
        // The token is sent as the only form parameter, named "token".
        return Map.of("token", token);
      }
    });
  }
}
