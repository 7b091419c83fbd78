// Stand-in for androidx.credentials' play-services controller: hands the result to the callback.
package androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate;

import androidx.lifecycle.i;

public final class SignalCredentialStateController {
  public static void e(i callback, Object result) {
    callback.a(result);
  }
}
