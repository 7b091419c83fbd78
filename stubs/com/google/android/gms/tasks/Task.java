// Stand-in for Google Play services' Task: a finished task that holds a result or an exception.
package com.google.android.gms.tasks;

public class Task {
  private final Object result;
  private final Exception exception;

  public Task(Object result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  public Object getResult() {
    return result;
  }

  public Exception getException() {
    return exception;
  }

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
