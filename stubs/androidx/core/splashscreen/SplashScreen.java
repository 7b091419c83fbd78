// Stand-in: androidx splash screen, not served.
package androidx.core.splashscreen;

import android.app.Activity;

public final class SplashScreen {
  public interface KeepOnScreenCondition {
    boolean shouldKeepOnScreen();
  }

  private final Activity activity;

  private SplashScreen(Activity activity) {
    this.activity = activity;
  }

  public static SplashScreen installSplashScreen(Activity activity) {
    return new SplashScreen(activity);
  }

  public void setKeepOnScreenCondition(KeepOnScreenCondition condition) {
    activity.getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(() -> !condition.shouldKeepOnScreen());
  }
}
