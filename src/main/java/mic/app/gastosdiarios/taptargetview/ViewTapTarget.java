/*
 * Holds a view and its title; onReady posts work to the view's message queue, and runCallback
 * stores the view's on-screen rectangle in bounds before running the caller's runnable, so that
 * runnable sees bounds set.
 */
package mic.app.gastosdiarios.taptargetview;

import android.graphics.Rect;
import android.view.View;

import app.runnables.UiRunnable;

public class ViewTapTarget {

  public final View view;
  public final CharSequence title;
  public Rect bounds;

  public ViewTapTarget(View view, CharSequence title) {
    this.view = view;
    this.title = title;
  }

  public void onReady(Runnable runnable) {
    view.post(new UiRunnable(8, this, runnable));
  }

  public static void runCallback(ViewTapTarget target, Runnable runnable) {
    int[] location = new int[2];
    target.view.getLocationOnScreen(location);
    // A 100 by 40 view at screen point (10, 20) gives Rect(10, 20, 110, 60).
    target.bounds = new Rect(location[0], location[1],
        location[0] + target.view.getWidth(), location[1] + target.view.getHeight());
    runnable.run();
  }
}
