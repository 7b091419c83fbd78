/*
 * Downloads a named backup from the backups URL into the local backups folder and reports the
 * saved path or an error message.
 */
package mic.app.gastosdiarios.server.backups;

import android.content.Context;

import com.android.volley.*;
import com.android.volley.toolbox.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.callbacks.ListenerDispatcher;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.files.SearchBackupsOnDevice;
import mic.app.gastosdiarios.server.Services;

public record RequestBackups(Context context) {

  public void download(String name, Services.OnDownloadFinished listener) {
    // The file lands in the same folder the device backup search lists, so a name with the shared
    // prefix appears there.
    File file = new File(SearchBackupsOnDevice.getFolder(context), name);
    // Volley reads a body with no charset as ISO-8859-1, which keeps every byte as one char.
    Volley.newRequestQueue(context).add(new StringRequest(context.getString(R.string.backups_url) + name,
        response -> {
          try {
            // Encoding back with ISO-8859-1 turns each char into the same byte it came from.
            Files.write(file.toPath(), response.getBytes(StandardCharsets.ISO_8859_1));
            // On success the result is the saved file's path; on a write failure it is the
            // exception message.
            listener.onDownloadFinished(true, file.getPath());
          } catch (IOException e) {
            listener.onDownloadFinished(false, e.getMessage());
          }
        }, new ListenerDispatcher(listener, 0)));
  }

  public static void onDownloadError(Services.OnDownloadFinished listener, VolleyError error) {
    // Turns a request error into a failed download carrying the error message.
    listener.onDownloadFinished(false, error.getMessage());
  }
}
