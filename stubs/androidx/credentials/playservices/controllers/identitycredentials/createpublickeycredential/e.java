// Stand-in for androidx.credentials' play-services callback.
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

public interface e {
  void a(Object result);
}
