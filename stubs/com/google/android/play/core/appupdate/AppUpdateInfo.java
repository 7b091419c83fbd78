// Stand-in: Play Core (app store).
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
  private final int availability;

  AppUpdateInfo(int availability) {
    this.availability = availability;
  }

  public int updateAvailability() {
    return availability;
  }
}
