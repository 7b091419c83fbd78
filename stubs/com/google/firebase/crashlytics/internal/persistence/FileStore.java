// Stand-in for Firebase Crashlytics: its file name filter.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public final class FileStore {
  public static boolean a(File dir, String prefix, String name) {
    return name.startsWith(prefix);
  }
}
