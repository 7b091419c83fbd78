/*
 * Offers sharing the app after watching a rewarded ad: the positive button shows the ad, and the
 * share chooser opens only if the reward was earned.
 */
package mic.app.gastosdiarios.dialogs;

import android.app.*;
import android.content.Intent;

import app.callbacks.ListenerDispatcher;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.ads.RewardedManager;

public class DialogShare extends AlertDialog {

  /**
   * Kept so the handler can read strings and start the share chooser after the ad.
   */
  private final Activity activity;

  public DialogShare(Activity activity) {
    super(activity);
    this.activity = activity;
    setMessage(activity.getString(R.string.share_message));
    setButton(BUTTON_POSITIVE, activity.getString(R.string.watch_ad),
        (dialog, which) -> new RewardedManager(activity).show(new ListenerDispatcher(this, 0)));
  }

  /**
   * Sharing starts only when rewarded is true; the dialog is dismissed in either case.
   */
  public static void handleFinished(DialogShare dialog, boolean rewarded) {
    if (rewarded) {
      Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
          .putExtra(Intent.EXTRA_TEXT, dialog.activity.getString(R.string.share_text));
      dialog.activity.startActivity(Intent.createChooser(share, null));
    }
    dialog.dismiss();
  }
}
