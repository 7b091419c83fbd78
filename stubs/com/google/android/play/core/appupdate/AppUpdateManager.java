// Stand-in for Play Core (the app store): answers "no update" (1); only a test's own call sets another availability.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;

public final class AppUpdateManager {
  public static int availability = 1;

  public Task getAppUpdateInfo() {
    return new Task(new AppUpdateInfo(availability), null);
  }
}
