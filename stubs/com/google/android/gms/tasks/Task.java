// Stand-in: Play services tasks, not served.
package com.google.android.gms.tasks;

public record Task(Object result, Exception exception) {
  public Object getResult() {
    return result;
  }

  public Exception getException() {
    return exception;
  }

  /**
   * Synchronous here; Play services posts listeners to the main thread.
   */
  public Task addOnSuccessListener(OnSuccessListener listener) {
    if (exception == null) {
      listener.onSuccess(result);
    }
    return this;
  }

  public Task addOnCompleteListener(OnCompleteListener listener) {
    listener.onComplete(this);
    return this;
  }
}
