// Stand-in for androidx.core:core-splashscreen: holds the activity's first draw while the condition is true.
package androidx.core.splashscreen;

import android.app.Activity;
import android.view.*;

public final class SplashScreen {
  public interface KeepOnScreenCondition {
    boolean shouldKeepOnScreen();
  }

  private final View decor;

  private SplashScreen(Activity activity) {
    decor = activity.getWindow().getDecorView();
  }

  public static SplashScreen installSplashScreen(Activity activity) {
    return new SplashScreen(activity);
  }

  public void setKeepOnScreenCondition(KeepOnScreenCondition condition) {
    decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        return !condition.shouldKeepOnScreen();
      }
    });
  }
}
