// Stand-in: androidx splash screen, not served.
package androidx.core.splashscreen;

import android.app.Activity;

public record SplashScreen(Activity activity) {
  public interface KeepOnScreenCondition {
    boolean shouldKeepOnScreen();
  }

  public static SplashScreen installSplashScreen(Activity activity) {
    return new SplashScreen(activity);
  }

  public void setKeepOnScreenCondition(KeepOnScreenCondition condition) {
    // Kept forever here; androidx removes the listener once the condition is false.
    activity.getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(() -> !condition.shouldKeepOnScreen());
  }
}
