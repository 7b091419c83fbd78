// Stand-in: Play Core (app store).
package com.google.android.play.core.appupdate;

public record AppUpdateInfo(int updateAvailability) {
}
