// Stand-in: androidx.credentials, not served.
package androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate;

import androidx.lifecycle.i;

public final class SignalCredentialStateController {
  public static void e(i callback, Object result) {
    callback.a(result);
  }
}
