// Stand-in: Play Core (app store); no update unless a test sets one.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;

public final class AppUpdateManager {
  public static int availability = 1;

  public Task getAppUpdateInfo() {
    return new Task(new AppUpdateInfo(availability), null);
  }
}
