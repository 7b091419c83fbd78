/*
 * Requests an exchange rate for a currency pair from a configured URL and passes either the
 * response body or the error message to one callback.
 */
package mic.app.gastosdiarios.server;

import android.content.Context;

import com.android.volley.*;
import com.android.volley.toolbox.*;

import app.callbacks.ListenerDispatcher;
import mic.app.gastosdiarios.R;

public record RequestExchangeRate(Context context) {

  public interface OnFinished {
    void onFinished(boolean ok, String result);
  }

  public void request(String from, String to, OnFinished listener) {
    // The pair goes into the query string; for EUR to USD, "?from=EUR&to=USD" is added to the base
    // URL.
    String url = context.getString(R.string.rates_url) + "?from=" + from + "&to=" + to;
    Volley.newRequestQueue(context).add(new StringRequest(url,
        response -> listener.onFinished(true, response), new ListenerDispatcher(listener, 15)));
  }

  /**
   * Turns a request error into a failed result carrying the error message.
   */
  public static void onRequestError(OnFinished listener, VolleyError error) {
    listener.onFinished(false, error.getMessage());
  }
}
