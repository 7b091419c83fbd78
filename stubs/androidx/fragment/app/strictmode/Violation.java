// Stand-in for androidx.fragment.
package androidx.fragment.app.strictmode;

public class Violation extends RuntimeException {
  public Violation(String message) {
    super(message);
  }
}
