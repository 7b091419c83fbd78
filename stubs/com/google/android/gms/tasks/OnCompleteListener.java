// Stand-in for Google Play services' listener.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
  void onComplete(Task task);
}
