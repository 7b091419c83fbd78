// Stand-in: androidx.credentials callback.
package androidx.lifecycle;

public interface i {
  void a(Object result);
}
