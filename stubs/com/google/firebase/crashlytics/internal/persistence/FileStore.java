// Stand-in: Crashlytics, not served.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public final class FileStore {
  public static boolean a(File dir, String prefix, String name) {
    return name.startsWith(prefix);
  }
}
