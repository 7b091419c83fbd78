// Stand-in: coroutines-play-services, not served.
package kotlinx.coroutines.tasks;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableDeferred;

public final class TasksKt {
  public static void b(CompletableDeferred deferred, Task task) {
    Exception e = task.getException();
    if (e == null) {
      deferred.complete(task.getResult());
    } else if (e instanceof CancellationException cancellation) {
      deferred.cancel(cancellation);
    } else {
      deferred.completeExceptionally(e);
    }
  }
}
