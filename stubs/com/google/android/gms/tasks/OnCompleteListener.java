// Stand-in: Play services tasks, not served.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
  void onComplete(Task task);
}
