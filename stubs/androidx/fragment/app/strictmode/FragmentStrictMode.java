// Stand-in: androidx.fragment, not served.
package androidx.fragment.app.strictmode;

import android.util.Log;

public final class FragmentStrictMode {
  public static void a(String fragmentName, Violation violation) {
    Log.e("FragmentStrictMode", "Policy violation with penalty death in " + fragmentName, violation);
    throw violation;
  }
}
