// Stand-in for Google Play services' listener.
package com.google.android.gms.tasks;

public interface OnSuccessListener {
  void onSuccess(Object result);
}
