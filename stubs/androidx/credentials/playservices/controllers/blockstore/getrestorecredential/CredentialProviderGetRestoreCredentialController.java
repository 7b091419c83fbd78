// Stand-in: androidx.credentials, not served.
package androidx.credentials.playservices.controllers.blockstore.getrestorecredential;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.e;

public final class CredentialProviderGetRestoreCredentialController {
  public static void g(e callback, Object result) {
    callback.a(result);
  }
}
