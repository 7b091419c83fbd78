// Stand-in: androidx.credentials, not served.
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

public interface e {
  void a(Object result);
}
