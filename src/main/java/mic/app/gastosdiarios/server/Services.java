/*
 * Holds the callback type for finished downloads, which reports success and a path or message.
 */
package mic.app.gastosdiarios.server;

public interface Services {

  interface OnDownloadFinished {
    void onDownloadFinished(boolean ok, String result);
  }
}
